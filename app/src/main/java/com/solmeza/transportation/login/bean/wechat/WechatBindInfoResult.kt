package com.solmeza.transportation.login.bean.wechat

/**
 * 微信登录绑定信息响应数据
 *
 * @param userId 用户ID
 * @param username 用户名
 * @param realname 真实姓名
 * @param phone 手机号
 * @param bindFlag 绑定信息
 * @param unionId 微信UnionID
 * @param openId 微信OpenID
 * @param wechatNickname 微信昵称
 * @param wechatHeadimgurl 微信头像
 * @param wechatSex 微信性别
 * @param wechatProvince 微信省份
 * @param wechatCity 微信城市
 * @param wechatCountry 微信国家
 * @param wechatBindTime 绑定时间
 * @param accountList 账号绑定信息
 * */
data class WechatBindInfoResult(
    val userId: String? = null,
    val username: String? = null,
    val realname: String? = null,
    val phone: String? = null,
    val bindFlag: Boolean? = null,
    val unionId: String? = null,
    val openId: String? = null,
    val wechatNickname: String? = null,
    val wechatHeadimgurl: String? = null,
    val wechatSex: Int? = null,
    val wechatProvince: String? = null,
    val wechatCity: String? = null,
    val wechatCountry: String? = null,
    val wechatBindTime: String? = null,
    val accountList: List<WechatAccountItem>? = null,
)
