package com.solmeza.transportation.base

object HttpConstant {
    /**
     * Long so they fit timeout setters that take a Long count; no time unit is fixed here.
     */
    const val READTIMEOUT = 15L
    const val WRITETIMEOUT = 15L
    const val CONNECTTIMEOUT = 15L
    const val BASE_TYPE_URL = "urlname"//类型 常量对应BaseUrl
    const val BASE_DEV_URL = "https://gateway-dev.example"
    const val BASE_TEST_URL = "https://gateway-test.example"
    const val BASE_URL = "https://gateway.example"
    const val BASE_BUSSINESS_URL = "BASE_BUSSINESS_URL"
    const val TERMS_URL =
        "http://android-upgrade.example/Privacy_Policy/UserProtocolsAndPrivacy.html" //用户使用协议与隐私声明

    const val AGREEMENT = "https://app.example/#/agreement/zy/privacy"// 服务协议
    const val PRIVACY_PLICY_URL =  "https://app.example/#/agreement/zy/privacy"// 隐私政策
    const val UPDATEPHONE_URL =  "https://discovery.example/article/#/pages/modifyPhone/notice"//修改手机号提示
    const val UPDATEPHONE_DEV_URL = "https://discovery-dev.example/article/#/pages/modifyPhone/notice"//修改手机号提示dev
    const val UPDATEPHONE_TEST_URL = "https://discovery-test.example/article/#/pages/modifyPhone/notice"//修改手机号提示test

    //中台地址(系统管理)
    const val BASE_CONSOLE_URL = "https://console.example"
    const val BASE_CONSOLE_DEV_URL = "https://console-dev.example"
    const val BASE_CONSOLE_TEST_URL = "https://console-test.example"

    //地图服务(逆地理编码)
    const val MAP_BASE_URL = "https://restapi.amap.com"

    /**
     * One setting for the gateway, console and map-service hosts: the JVM system property
     * "tms.backend.url" (a run or test sets it to a server on this machine, e.g.
     * "http://127.0.0.1:PORT"). Unset, each getter returns the production URL written here; the dev
     * and test constants are not selected by them.
     */
    private val backendUrl: String?
        get() = System.getProperty("tms.backend.url")

    val consoleBaseUrl: String
        get() {
            return backendUrl ?: BASE_CONSOLE_URL
        }

    val mapBaseUrl: String
        get() = backendUrl ?: MAP_BASE_URL
    //修改手机号
    val updatePhoneUrl: String
        get() {
            return UPDATEPHONE_URL
        }

    val baseUrl: String
        get() {
            return backendUrl ?: BASE_URL
        }

    /**
     * Same host as baseUrl.
     */
    val bussinessBaseUrl: String
        get() {
            return backendUrl ?: BASE_URL
        }





    /**
     * Also the MMKV key under which AppData keeps the token.
     */
    const val AUTHORIZATION = "Authorization"
    const val TOKEN = "X-Access-Token"
    const val X_REQUEST_ID = "X-Request-Id"
    const val X_TOKEN_ISSUER = "X-Token-Issuer"

    /**
     * MMKV keys read by AppData. Renaming one makes values already stored under the old key
     * unreadable.
     */
    const val USER_NAME = "username"
    const val USER_ID = "userID"
    const val REAL_NAME = "real_name"
    const val ROLE = "role_code"
    const val SECRET = "secret"
    const val MOBILE = "mobile"
    const val EXTRA = "extra"
    const val USER_AVATAR = "useravatar"
    const val TIMESTAMP = "timestamp"
    const val SIGN = "sign"
    const val SIGN_SCORE = "sign_score"
    const val DEVICEUDID = "deviceUdid"//设备编号
    const val USERROLE = "userRole"//用户权限
}
