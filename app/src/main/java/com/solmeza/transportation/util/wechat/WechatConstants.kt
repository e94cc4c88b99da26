/*
 * Holds fixed values for WeChat login: app id, AES key, auth scope, state prefix, auth event names
 * and Intent extra keys.
 */
package com.solmeza.transportation.util.wechat

object WechatConstants {
    const val PROVIDER_SYS = "tms"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val AES_KEY = "YOUR_AES_KEY_16B"
    const val AUTH_SCOPE = "snsapi_userinfo"
    /**
     * Used as a prefix; sendAuth appends "_" and the current milliseconds.
     */
    const val AUTH_STATE = "tms_wechat_login"

    // 微信授权返回事件
    const val EVENT_AUTH_CODE = "wechat_auth_code"
    const val EVENT_AUTH_CANCEL = "wechat_auth_cancel"

    // Intent extra 键
    const val EXTRA_UNION_ID = "extra_union_id"
    const val EXTRA_WECHAT_USER_INFO = "extra_wechat_user_info"
    const val EXTRA_ACCOUNT_LIST = "extra_account_list"
}
