/*
 * Holds the signed-in user's session and profile values in one process-wide instance, with each
 * value cached in a field in front of the MMKV key-value store. Each getter returns its field and
 * reads the store, under a key from HttpConstant, only while that field is empty. Each setter
 * writes the store first and updates the field when the write succeeds. The fields are public, so
 * assigning one directly changes memory only and leaves the stored copy as it was.
 */
package com.solmeza.transportation.base

import com.solmeza.transportation.util.DeviceIdUtils
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.util.StringUtils

/**
 * Only the companion creates the object, so every accessor below reads and writes the same
 * mInstance.
 */
class AppData private constructor() {
    @JvmField
    var token: String = ""
    @JvmField
    var userName: String = ""
    @JvmField
    var realName: String = ""
    @JvmField
    var userId: String = ""
    @JvmField
    var userAvatar: String = ""
    @JvmField
    var roleCode: String = ""
    @JvmField
    var secret: String = ""
    @JvmField
    var mobile: String = ""
    @JvmField
    var totalPoints: String = ""
    @JvmField
    var extra: String = ""
    @JvmField
    var devicetoken: String = ""//友盟

    var XRequestId: String = "123"
    var X_TOKEN_ISSUER: String = "tms"
    @JvmField
    var sign: String = "1"
    @JvmField
    var timeStamp: String = "1"
    @JvmField
    var car_man_web_url: String = ""


    /**
     * 设备编号：deviceUdid
     */
    @JvmField
    var deviceUdid: String = ""

    /**
     * The stored device token is read only while the field is empty; if nothing is stored, the
     * field stays empty and an empty string is returned.
     */
    val deviceToken: String
        get() {
            if (StringUtils.isEmpty(mInstance.devicetoken)) {
                if (!StringUtils.isEmpty(MmkvUtil.decodeString("umeng_device_token"))) {
                    mInstance.devicetoken = MmkvUtil.decodeString("umeng_device_token") ?: ""
                }
            }
            return mInstance.devicetoken
        }

    /**
     * The field is assigned after the store write whether or not that write succeeds, so the token
     * is usable for this process even when it was not persisted.
     */
    fun setDeviceToken(token: String) {
        if (MmkvUtil.encode("umeng_device_token", token)) {
            mInstance.devicetoken = token
        }
        mInstance.devicetoken = token
    }


    /**
     * Computes the current time in milliseconds since the epoch as a string on each call; it does
     * not read the timeStamp field.
     */
    fun getTimeStamp(): String =
        System.currentTimeMillis().toString() + ""

    /**
     * With the field empty and the store holding "abc", the first call sets the field to "abc",
     * and later calls return it without reading the store.
     */
    fun getUseName(): String {
        if (StringUtils.isEmpty(mInstance.userName)) {
            mInstance.userName = MmkvUtil.decodeString(HttpConstant.USER_NAME) ?: ""
        }
        return mInstance.userName

    }

    /**
     * Empty input is ignored, so this cannot clear a stored name, and the field changes only when
     * the store write reports success; the other profile setters follow the same rule.
     */
    fun setUserName(userName: String) {
        if (!StringUtils.isEmpty(userName)) {
            if (MmkvUtil.encode(HttpConstant.USER_NAME, userName)) {
                mInstance.userName = userName
            }

        }
    }

    fun getRealName(): String {
        if (StringUtils.isEmpty(mInstance.realName)) {
            mInstance.realName = MmkvUtil.decodeString(HttpConstant.REAL_NAME) ?: ""
        }
        return mInstance.realName

    }

    fun setRealName(realName: String) {
        if (!StringUtils.isEmpty(realName)) {
            if (MmkvUtil.encode(HttpConstant.REAL_NAME, realName)) {
                mInstance.realName = realName
            }

        }
    }

    fun getRoleCode(): String {
        if (StringUtils.isEmpty(mInstance.roleCode)) {
            mInstance.roleCode = MmkvUtil.decodeString(HttpConstant.ROLE) ?: ""
        }
        return mInstance.roleCode

    }

    fun setRoleCode(roleCode: String) {
        if (!StringUtils.isEmpty(roleCode)) {
            if (MmkvUtil.encode(HttpConstant.ROLE, roleCode)) {
                mInstance.roleCode = roleCode
            }

        }
    }


    fun getSecretCode(): String {
        if (StringUtils.isEmpty(mInstance.secret)) {
            mInstance.secret = MmkvUtil.decodeString(HttpConstant.SECRET) ?: ""
        }
        return mInstance.secret

    }

    fun setSecretCode(secret: String) {
        if (!StringUtils.isEmpty(secret)) {
            if (MmkvUtil.encode(HttpConstant.SECRET, secret)) {
                mInstance.secret = secret
            }

        }
    }

    fun getMobile(): String {
        if (StringUtils.isEmpty(mInstance.mobile)) {
            mInstance.mobile = MmkvUtil.decodeString(HttpConstant.MOBILE) ?: ""
        }
        return mInstance.mobile
    }


    fun setMobile(mobile: String) {
        if (!StringUtils.isEmpty(mobile)) {
            if (MmkvUtil.encode(HttpConstant.MOBILE, mobile)) {
                mInstance.mobile = mobile
            }

        }


    }

    fun getExtra(): String {
        if (StringUtils.isEmpty(mInstance.extra)) {
            mInstance.extra = MmkvUtil.decodeString(HttpConstant.EXTRA) ?: ""
        }

        return mInstance.extra
    }

    fun setExtra(extra: String) {
        if (!StringUtils.isEmpty(extra)) {
            if (MmkvUtil.encode(HttpConstant.EXTRA, extra)) {
                mInstance.extra = extra
            }

        }
    }


    fun getAvatar(): String {
        if (StringUtils.isEmpty(mInstance.userAvatar)) {
            mInstance.userAvatar = MmkvUtil.decodeString(HttpConstant.USER_AVATAR) ?: ""
        }
        return mInstance.userAvatar

    }

    fun setAvatar(userAvatar: String) {
        if (!StringUtils.isEmpty(userAvatar)) {
            if (MmkvUtil.encode(HttpConstant.USER_AVATAR, userAvatar)) {
                mInstance.userAvatar = userAvatar
            }

        }
    }

    fun getToken(): String {
        if (StringUtils.isEmpty(mInstance.token)) {
            if (!StringUtils.isEmpty(MmkvUtil.decodeString(HttpConstant.AUTHORIZATION))) {
                mInstance.token = MmkvUtil.decodeString(HttpConstant.AUTHORIZATION) ?: ""
            }
        }
        return mInstance.token
    }

    /**
     * Unlike the profile setters, this writes an empty token too, so an empty string replaces a
     * stored one; setUserId behaves the same way.
     */
    fun setToken(token: String) {
        if (MmkvUtil.encode(HttpConstant.AUTHORIZATION, token)) {
            mInstance.token = token
        }
    }

    fun getUseID(): String {
        if (StringUtils.isEmpty(mInstance.userId)) {
            if (!StringUtils.isEmpty(MmkvUtil.decodeString(HttpConstant.USER_ID))) {
                mInstance.userId = MmkvUtil.decodeString(HttpConstant.USER_ID) ?: ""
            }
        }
        return mInstance.userId
    }

    fun setUserId(userId: String) {
        if (MmkvUtil.encode(HttpConstant.USER_ID, userId)) {
            mInstance.userId = userId
        }
    }
    /**
     * Kept only in memory: nothing here loads it from or saves it to the store, so it starts at 0
     * in each process.
     */
    @JvmField
    var userRole : Int = 0
    /**
     * 设备编号：deviceUdid
     */
    fun getDeviceUdid(): String {
        // A stored id takes priority; otherwise DeviceIdUtils supplies one, which is cached in the
        // field but not written to the store, so a new process asks DeviceIdUtils again.
        if (StringUtils.isEmpty(mInstance.deviceUdid)) {
            mInstance.deviceUdid = if (!StringUtils.isEmpty(MmkvUtil.decodeString(HttpConstant.DEVICEUDID))) {
                MmkvUtil.decodeString(HttpConstant.DEVICEUDID) ?: DeviceIdUtils.getDeviceId()
            } else {
                DeviceIdUtils.getDeviceId()
            }
        }
        return mInstance.deviceUdid
    }
    /**
     * 配送员位置
     */
    @JvmField
    var carrierPositon = -1

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers still share one
         * instance.
         */
        private val mInstance: AppData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }
        val instance: AppData
            get() = mInstance
    }
}
