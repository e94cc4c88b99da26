/*
 * Stores and reads app values in the MMKV key-value store. encode(key, Any) checks the runtime
 * type and passes the value to the matching typed MMKV method, then reports whether it succeeded.
 * The decode methods return fixed defaults for missing keys: an empty string, 0, false or an empty
 * set. Lists are stored as a count under name + "size", plus one Gson JSON string for each index
 * under name + i. getMutableList reads those keys back in index order.
 */
package com.solmeza.transportation.util

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.solmeza.transportation.base.WzApplication

object MmkvUtil {

    /**
     * Read once, when the object is first used. removeKey, clearAll and the decode methods all go
     * through this cached instance, so they do nothing or return null/false when it is null. The
     * encode(Any) and list methods fetch defaultMMKV on every call instead.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()


    fun initMmkv(context: Context) {
        WzApplication.application.filesDir.absolutePath
        MMKV.initialize(context)
    }

    /**
     * An empty path falls back to MMKV's default root. Otherwise storage is placed under the given
     * directory.
     */
    fun initMmkv(context: Context, path: String) {
        if (TextUtils.isEmpty(path)) {
            initMmkv(context)
            return
        }
        try {
            MMKV.initialize(context, path)
        } catch (e: Exception) {
            MMKV.initialize(context, path)
        }
    }

    /****************/
    /** 编码encode **/
    /** 解码decode **/
    /****************/
    fun jmMMKV(key: String) {
        MMKV.mmkvWithID("MyID", 1, key)
    }


    /**
     * Returns false for an empty key, a null value, a missing default instance, a thrown exception
     * or an unsupported type. Int and Long go to different MMKV overloads, so a value must be read
     * back with the decode method of the same type.
     */
    fun encode(key: String, content: Any?): Boolean {
        if (TextUtils.isEmpty(key) || content == null) {
            return false
        }
        val mmkv = MMKV.defaultMMKV() ?: return false
        try {
            when (content) {
                is String -> mmkv.encode(key, content)
                is Double -> mmkv.encode(key, content)
                is Float -> mmkv.encode(key, content)
                is Int -> mmkv.encode(key, content)
                is Parcelable -> mmkv.encode(key, content)
                is ByteArray -> mmkv.encode(key, content)
                is Long -> mmkv.encode(key, content)
                is Boolean -> mmkv.encode(key, content)
                else -> return false
            }
            return true
        } catch (e: Exception) {
            return false
        }

    }

    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }

    /*********/
    /** 删除 **/
    /*********/

    /**
     * 移除某个key。
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 全部移除。
     */
    fun clearAll() {
        mmkv?.clearAll()
    }

    /*********/
    /** 查询 **/
    /*********/
    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, emptySet())
    }

    fun decodeString(key: String): String? {
        return mmkv?.decodeString(key, "")
    }


    fun decodeBoolean(key: String): Boolean {
        return mmkv?.decodeBool(key, false) ?: false
    }

    fun decodeBooleanTrue(key: String): Boolean {
        // Defaults to true only when the key is missing. If the cached instance is null, the
        // result is false.
        return mmkv?.decodeBool(key, true) ?: false
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    fun decodeInt(key: String): Int? {
        return mmkv?.decodeInt(key, 0)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0L)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    /**
     * Writes the list size, then each element as Gson JSON under name + index. For example, name
     * "hist" with two items gives keys hist0 and hist1. The result of commit is returned.
     */
    fun <T> setMutableList(name: String, list: MutableList<T>?): Boolean? {
        val mmkv = MMKV.defaultMMKV()
        if (list == null || list.size == 0) {
            mmkv.putInt(name + "size", 0)
            val size = mmkv.getInt(name + "size", 0)
            for (i in 0 until size) {
                if (mmkv.getString(name + i, null) != null) {
                    mmkv.remove(name + i)
                }
            }
        } else {

            // Only one element is dropped, so 101 items are saved as 100 but 102 are saved as 101.
            // The element is also removed from the caller's list.
            if (list.size > 100) {
                list.removeAt(0)
            }
            mmkv.putInt(name + "size", list.size)

            for (i in 0 until list.size) {
                mmkv.remove(name + i)
                mmkv.remove(Gson().toJson(list[i]))
                mmkv.putString(name + i, Gson().toJson(list[i]))
            }
        }
        return mmkv.commit()
    }

    /**
     * Walks indexes 0 until the stored size. Missing keys are skipped, and entries Gson cannot
     * parse into bean are printed and left out. The returned list can therefore be shorter than
     * the stored size, and it is never null.
     */
    fun <T> getMutableList(name: String, bean: Class<T>): List<T>? {
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<T>()
        val size = mmkv.getInt(name + "size", 0)

        for (i in 0 until size) {
            if (mmkv.getString(name + i, null) != null) {
                try {
                    list.add(Gson().fromJson(mmkv.getString(name + i, null), bean))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return list
    }
}
