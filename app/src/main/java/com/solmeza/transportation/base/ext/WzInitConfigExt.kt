/*
 * Configures push messaging at startup. initUmeng builds a PushConfig for each of five handset
 * brands plus one UmengConfig, and initialises UmengManager with the application. It then attaches
 * a registration callback, a notification click handler and a message handler to
 * UmengManager.instance, and finally hands every config to initPush. The only state it writes is
 * the device token, which the registration callback stores in the AppData singleton for other code
 * to read.
 */
package com.solmeza.transportation.base.ext

import android.app.Application
import android.content.Context

import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.push.PushBrand
import com.solmeza.transportation.push.PushConfig
import com.solmeza.transportation.push.PushMessage
import com.solmeza.transportation.push.UmengConfig
import com.solmeza.transportation.push.UmengManager
import unnamed.WzNoticationClickHandler

 /**
  * Takes the Application itself because UmengManager.init receives this same object. Until the
  * registration callback has run, AppData holds no token from this function.
  */
 fun initUmeng(context: Application) {
        // Every PushConfig has the same shape, a PushBrand with an app id, key and secret, and the
        // five differ only in these values.
        val xiaomiPushConfig = PushConfig(
            pushBrand = PushBrand.XIAOMI,
            appId = "YOUR_XIAOMI_APP_ID",
            appKey = "YOUR_XIAOMI_APP_KEY",
            appSecret = "YOUR_XIAOMI_APP_SECRET"
        )


        val vivoPushConfig = PushConfig(
            pushBrand = PushBrand.VIVO,
            appId = "YOUR_VIVO_APP_ID",
            appKey = "YOUR_VIVO_APP_KEY",
            appSecret = "YOUR_VIVO_APP_SECRET"
        )


        val oppoPushConfig = PushConfig(
    pushBrand = PushBrand.OPPO,
            appId = "",
            appKey = "YOUR_OPPO_APP_KEY",
            appSecret = "YOUR_OPPO_APP_SECRET"
        )

        val huaweiPushConfig = PushConfig(
            pushBrand = PushBrand.HUAWEI,
            appId = "YOUR_HUAWEI_APP_ID",
            appKey = "",
            appSecret = ""
        )

        val honorPushConfig = PushConfig(
            pushBrand = PushBrand.HONOR,

            appId = "",
            appKey = "",
            appSecret = ""
        )


        // The last argument is passed by position after three named ones, so it binds to
        // UmengConfig's fourth parameter, and reordering that parameter list would change its
        // meaning.
        val umengConfig = UmengConfig(
            appKey = "YOUR_UMENG_APP_KEY",
            umengMessageSecret = "YOUR_UMENG_MESSAGE_SECRET",
            channel = "Umeng",
            true
        )

        // The manager is initialised and its callbacks are attached before initPush, so a token
        // reported during registration already has a receiver.
        UmengManager.init(context)
        UmengManager.instance.apply {
            // Only the device token is kept, stored in AppData. The first callback argument is
            // ignored.
            setRegisterCallback { _, deviceToken ->

                AppData.instance.setDeviceToken(deviceToken)
            }
            // Taps on notifications go to a new WzNoticationClickHandler, while the object below
            // supplies the message handling.
            setNotificationClickHandler(WzNoticationClickHandler())
            // 设置自定义消息处理器
            setMessageHandler(object : UmengManager.MessageHandler {
                override fun dealWithMessage(
                    context: Context,
                    type: String,
                    message: PushMessage
                ) {

                }
                //通知到达的自定义处理
                override fun dealWithNativeMessage(
                    context: Context,
                    message: PushMessage
                ): Boolean {

                    // This returns true for every arriving notification, whatever its content.
                    return true
                }

                //通知点击的自定义实现
                override fun notificationClickCustomAction(
                    context: Context,
                    message: PushMessage
                ) {
                }
            })
        }
        // The brand configs are passed positionally, so this order must match the parameter order
        // of initPush.
        UmengManager.initPush(
            umengConfig,
            xiaomiPushConfig,
            vivoPushConfig,
            oppoPushConfig,
            huaweiPushConfig,
            honorPushConfig,
        )
    }
