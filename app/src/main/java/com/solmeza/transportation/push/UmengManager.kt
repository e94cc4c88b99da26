package com.solmeza.transportation.push

import android.content.Context
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * Umeng push: registers the device, reports its token and hands received messages and
 * notification clicks to the app. The makers' channel configs are kept; their SDKs are not part
 * of the app.
 */
class UmengManager private constructor() {

    private var registerCallback: ((Context, String) -> Unit)? = null
    private var messageHandler: MessageHandler? = null
    private var notificationClickHandler: UmengNotificationClickHandler? = null
    private var pushConfigs: List<PushConfig> = emptyList()
    private var pushAgent: PushAgent? = null

    /** Gets the device token once registration succeeds. */
    fun setRegisterCallback(callback: (Context, String) -> Unit) {
        registerCallback = callback
    }

    fun setMessageHandler(handler: MessageHandler) {
        messageHandler = handler
    }

    /** Takes over notification clicks; without it custom click actions go to the MessageHandler. */
    fun setNotificationClickHandler(handler: UmengNotificationClickHandler) {
        notificationClickHandler = handler
        pushAgent?.setNotificationClickHandler(handler)
    }

    interface MessageHandler {
        /** A custom (non-notification) message; type is its display type. */
        fun dealWithMessage(context: Context, type: String, message: PushMessage)

        /** A notification message arrived; true lets the SDK show it. */
        fun dealWithNativeMessage(context: Context, message: PushMessage): Boolean

        /** A notification whose click action is custom was clicked. */
        fun notificationClickCustomAction(context: Context, message: PushMessage)
    }

    companion object {
        val instance: UmengManager by lazy { UmengManager() }

        private lateinit var appContext: Context

        fun init(context: Context) {
            appContext = context.applicationContext
        }

        fun initPush(
            umengConfig: UmengConfig,
            xiaomiConfig: PushConfig,
            vivoConfig: PushConfig,
            oppoConfig: PushConfig,
            huaweiConfig: PushConfig,
            honorConfig: PushConfig
        ) {
            val manager = instance
            manager.pushConfigs = listOf(xiaomiConfig, vivoConfig, oppoConfig, huaweiConfig, honorConfig)
            UMConfigure.setLogEnabled(umengConfig.logEnabled)
            UMConfigure.init(appContext, umengConfig.appKey, umengConfig.channel, UMConfigure.DEVICE_TYPE_PHONE,
                umengConfig.umengMessageSecret)
            val pushAgent = PushAgent.getInstance(appContext)
            manager.pushAgent = pushAgent
            pushAgent.setMessageHandler(object : UmengMessageHandler() {
                override fun dealWithCustomMessage(context: Context, message: UMessage) {
                    manager.messageHandler?.dealWithMessage(context, message.display_type ?: "", PushMessage(message))
                }

                override fun dealWithNotificationMessage(context: Context, message: UMessage) {
                    if (manager.messageHandler?.dealWithNativeMessage(context, PushMessage(message)) != false) {
                        super.dealWithNotificationMessage(context, message)
                    }
                }
            })
            pushAgent.setNotificationClickHandler(manager.notificationClickHandler
                ?: object : UmengNotificationClickHandler() {
                    override fun dealWithCustomAction(context: Context, message: UMessage) {
                        manager.messageHandler?.notificationClickCustomAction(context, PushMessage(message))
                    }
                })
            pushAgent.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    manager.registerCallback?.invoke(appContext, deviceToken)
                }

                override fun onFailure(errCode: String, errDesc: String) {
                    Log.e("UmengManager", "Push registration failed: $errCode $errDesc")
                }
            })
        }
    }
}
