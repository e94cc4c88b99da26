/*
 * Centralizes keys, codes and status mappings for the app. String constants are keys; for example,
 * isPrivacyTermAgreed reads ANGREY_TERM through MmkvUtil. Int constants act as request, page and
 * message-type codes, and a few hold intervals. The nested enums pair Chinese-named entries with
 * status strings. LineState adds an order number, range checks and lookups by number or name.
 */
package com.solmeza.transportation.base.ext

object Constant {
    //用户缓存
    const val ANGREY_TERM = "angrey_term"

    //最后填报的位置Id
    const val TRANS_LOCATION_ID = "trans_location_id"

    const val REPORT_MAX_MILE = "report_max_mile"

    //提醒配置
    const val TRANS_REMINDER = "trans_reminder"

    /**
     * 所有站点
     */
    const val TRANS_REMINDER_ALL = "trans_reminder_all"

    /**
     * 空闲
     */
    const val TRANS_REMINDER_IDLE = "trans_reminder_idle"

    /**
     * 载车
     */
    const val TRANS_REMINDER_OCCUPIED = "trans_reminder_occupied"

    /**
     * 空回
     */
    const val TRANS_REMINDER_RETURN = "trans_reminder_return"

    /**
     * 乘坐司机
     */
    const val TRANS_REMINDER_DRIVER = "trans_reminder_driver"

    /**
     * 乘坐物流经理
     */
    const val TRANS_REMINDER_MANAGER = "trans_reminder_manager"

    //提醒类型
    const val TRANS_REMINDER_TYPE = "trans_reminder_type"

    //装载监控点
    const val TRANS_STOWAGE_TRACK = "trans_stowage_track"

    const val TRANS_BEAN = "TRANS_BEAN"

    //消息首页，系统消息列表状态
    const val SYS_MESSAGE = "sys_message"

    //消息首页，系统通知列表状态
    const val NOTICE_MESSAGE = "notice_message"

    //保持屏幕常亮第一次进入
    const val KEEP_SCREEN_STATE_FIRST = "keep_screen_state_first"

    //保持屏幕常亮
    const val KEEP_SCREEN_STATE = "keep_screen_state"

    const val FILE_MESSAGE = "file_message"

    const val WZ = "WZ"
    const val DRIVER = "DRIVER"
    const val CARRIER = "CARRIER"//物流
    const val DEALER = "DEALER"//网点

    //委厂
    const val COMMISSIONED_FACTORY = "COMMISSIONED_FACTORY"

    //物流外协
    const val WU_LIAN_OUTSIDE = "WU_LIAN_OUTSIDE"

    const val MAIN_SWITCH = "MAIN_SWITCH"

    const val UPDATEPHONESUCCESS = "updatePhoneSuccess"

    //存储运送单详情状态
    const val TRIP_CURRENT_STATE = "trip_current_state"

    //存储运送单的id与上传信息
    const val TRIP_ID_UPLOAD = "trip_id_upload"

    const val REQUEST_CODE = 10010

    /**
     * PERSONAL, HOME and CARRIERTASK are small Int codes. CARRIERTASK and
     * REQUEST_CAMERA_PERMISSION both equal 1, so a single switch over both sets cannot tell them
     * apart.
     */
    const val PERSONAL = 2
    const val REQUEST_CAMERA_PERMISSION = 1

    const val HOME = 0

    const val CARRIERTASK = 1

    //发运任务的listId
    const val MESSAGE_DETAIL_ID = "message_detail_id"

    //运输类型，是货运，还是車运
    const val MESSAGE_APPLYFORTYPE = "message_applyForType"

    const val MESSAGE_DETAIL_APPLYID = "message_detail_applyId"

    //消息提醒类型
    const val MESSAGE_REMINDER_TYPE = "message_reminder_type"

    //消息类型-轨迹上传 1000
    const val MESSAGE_TYPE_UPDATA = 1000

    //消息类型-运单轨迹轮询 2000
    const val MESSAGE_TYPE_UPDATA_TRIPLOCATION = 2000

    //运单轨迹轮询 时间
    const val MESSAGE_TYPE_UPDATA_TRIPLOCATION_TIME = 10000L

    //消息类型-停止运送 3000
    const val MESSAGE_TYPE_SUSPEND = 3000

    //消息类型-发送停靠id 4000
    const val MESSAGE_TYPE_STOP = 4000

    //消息类型-发送停靠id 4001
    const val MESSAGE_TYPE_STOP_STOP = 4001

    //消息类型-查询运单运送状态，是否为暂停状态 5000
    const val REQUEST_CURRENT_TRIP = 5000

    //消息类型-初始化货运信息 6000
    const val PORT_SERVICES_INIT = 6000

    //消息类型-运送信息开始运送声音提示 7000
    const val MESSAGE_TYPE_START = 7000

    //消息类型-继续运送无法启动提示 9001
    const val MESSAGE_TYPE_ERROR_GORUN = 9001

    //消息类型-继续运送 9000
    const val MESSAGE_TYPE_GORUN = 9000

    //位置轨迹上传时间间隔
    const val LOCATION_TRIP_UPDATE = 8000

    const val UMENG_DEVICE_TOKEN = "umeng_device_token"

    const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    const val UMENG_APPKEY = "YOUR_UMENG_APPKEY"

    const val CACHED_DELIVERY_ORDER_LIST = "cached_delivery_order_no_list"

    const val EXCEPTION_APPLY_LIST_REFRESH = "exception_apply_list_refresh"

    const val APP_UPDATE_NUM = "app_update_num"

    // 电池说明弹窗上次弹出日期
    const val BATTERY_OPT_LAST_PROMPT = "battery_opt_last_prompt"

    //唯一标识
    const val DEVICES_UUID = "devices_UUid"

    /**
     * 运单状态
     */
    enum class TranslateStatus(var value: String) {
        /**
         * Each entry pairs its Chinese name with a status string in value; for example, 待发货 holds
         * WAIT_SHIPPING. Unlike LineState, this enum has no lookup from a string back to an entry.
         */
        新建("NEW"),
        待审核("WAIT_REVIEW"),
        部分审核("PART_REVIEW"),
        待派单("WAIT_ASSIGNMENT"),
        待接单("WAIT_ACCEPTED"),
        待签到("WAIT_SIGN"),
        待发货("WAIT_SHIPPING"),
        待收货("WAIT_RECEIVED"),
        部分到货("PART_RECEIVED"),
        待签收("WAIT_SIGN_FOR"),
        部分签收("PART_SIGN_FOR"),
        待回签("WAIT_SIGNED_BACK"),
        待回签初审("WAIT_SIGNED_BACK_FIRST_REVIEW"),
        待回签终审("WAIT_SIGNED_BACK_FINAL_REVIEW"),
        待结算("WAIT_SETTLEMENT"),
        已结算("SETTLEMENTED"),
        已入账("RECORDED"),
        已作废("INVALID"),
        已取消("CANCELED")
    }

    /**
     * 承运商运单状态
     */
    enum class CarrierStatus(var value: String) {
        /**
         * Covers a narrower set than TranslateStatus. It lacks NEW, the signed-back, settlement,
         * recorded, invalid and cancelled states, and it adds SIGNED_FOR.
         */
        待审核("WAIT_REVIEW"),
        部分审核("PART_REVIEW"),
        待派单("WAIT_ASSIGNMENT"),
        待接单("WAIT_ACCEPTED"),
        待签到("WAIT_SIGN"),
        待发货("WAIT_SHIPPING"),
        待收货("WAIT_RECEIVED"),
        部分到货("PART_RECEIVED"),
        待签收("WAIT_SIGN_FOR"),
        部分签收("PART_SIGN_FOR"),
        已签收("SIGNED_FOR")
    }

    /**
     * 线路状态，value 为状态顺序
     */
    enum class LineState(var stateName: String, var value: Int) {
        /**
         * value runs from 0 to 13 in declaration order, matching each entry's ordinal. It is the
         * order number that isInRange and fromInt work on.
         */
        新建("NEW", 0),
        待审核("WAIT_REVIEW", 1),
        待派单("WAIT_ASSIGNMENT", 2),
        待接单("WAIT_ACCEPTED", 3),
        待签到("WAIT_SIGN", 4),
        待发货("WAIT_SHIPPING", 5),
        待收货("WAIT_RECEIVED", 6),
        待签收("WAIT_SIGN_FOR", 7),
        待回签("WAIT_SIGNED_BACK", 8),
        待回签初审("WAIT_SIGNED_BACK_FIRST_REVIEW", 9),
        待回签终审("WAIT_SIGNED_BACK_FINAL_REVIEW", 10),
        待结算("WAIT_SETTLEMENT", 11),
        已结算("SETTLEMENTED", 12),
        已入账("RECORDED", 13);

        /**
         * Both bounds are inclusive: 待发货 (5) is in range for (4, 6) and (5, 5). A reversed pair
         * such as (6, 4) forms an empty range and gives false.
         */
        fun isInRange(start: Int, end: Int): Boolean {
            return value in start..end
        }

        companion object {
            /**
             * Returns null for any number outside 0 to 13, for example fromInt(14).
             */
            fun fromInt(value: Int): LineState? = values().firstOrNull { it.value == value }

            /**
             * Matches stateName exactly and case-sensitively. "WAIT_SIGN" finds 待签到, while
             * "wait_sign" or "INVALID" returns null.
             */
            fun fromString(value: String): LineState? = values().firstOrNull { it.stateName == value }
        }
    }
}
