package com.solmeza.transportation.util.wechat

import com.google.gson.Gson
import com.solmeza.transportation.login.bean.wechat.WechatEncryptedBody
import com.solmeza.transportation.util.AesUtils

/**
 * 微信接口请求工具：
 * 生成 sign 签名、将请求体序列化后用 AES 加密并包装为 WechatEncryptedBody。
 */
object WechatRequestHelper {

    private val gson = Gson()

    /** 生成 sign 签名，规则：对当前毫秒时间戳进行 AES 加密 */
    fun createSign(): String {
        val ts = (System.currentTimeMillis()).toString()
        return AesUtils.encrypt(ts, WechatConstants.AES_KEY)
    }

    /**
     * 将请求体序列化为 JSON 字符串后 AES 加密，返回包装为 WechatEncryptedBody 的对象。
     * @param params 请求实体对象
     */
    fun encryptBody(params: Any): WechatEncryptedBody {
        val json = gson.toJson(params)
        val cipher = AesUtils.encrypt(json, WechatConstants.AES_KEY)
        return WechatEncryptedBody(cipher)
    }
}
