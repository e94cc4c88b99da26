/*
 * Runs as a sticky Android service that records a trip's location track, stores the points locally
 * and uploads them in batches through PortServicesManager. A bound client drives the trip through
 * LocationReportBinder.setCurrentState, and each trip method sets currentState and currentPost and
 * then posts a delayed Handler message that records a START, PAUSE or STOP point from the latest
 * fix. Every AMap fix goes through dealLocationData, which smooths it and adds to the distance
 * while RUNING, then appends a TripQueryBean to curentDataList under its lock. A Timer calls
 * getReportData every minute: it drains curentDataList through dataQueue, or repeats the last
 * point when nothing new arrived, then saves the points as PortBean rows with updataState 1 and
 * uploads them. Upload callbacks mark rows 2 or schedule a retry, and saveHistoryData resends
 * pending rows.
 */
package com.solmeza.transportation.report

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.data.repository.request.HttpRequestManger
import com.solmeza.transportation.base.ext.Constant
import com.solmeza.transportation.base.ext.agreeAmapPrivacyPolicy
import com.solmeza.transportation.base.ext.isPrivacyTermAgreed
import com.solmeza.transportation.report.bean.ReportBean
import com.solmeza.transportation.report.bean.ReportTransBean
import com.solmeza.transportation.report.bean.TripQueryBean
import com.solmeza.transportation.report.database.PortBean
import com.solmeza.transportation.report.database.PortDataBase
import com.solmeza.transportation.report.enum_.TrackEnum
import com.solmeza.transportation.report.manage.PortServicesManager
import com.solmeza.transportation.report.manage.PortUpDataDataLister
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.DiceUtil
import com.solmeza.transportation.util.DistanceUseState
import com.solmeza.transportation.util.MmkvUtil
import com.solmeza.transportation.util.PathSmoothTool
import com.solmeza.transportation.util.TimeUtils
import com.solmeza.transportation.util.location.GaodeAMapLocationServicesListener
import com.solmeza.transportation.util.location.GdLocationServicesTool

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Lifecycle comes from mDispatcher, so observers see the events the dispatcher is told about.
 */
class PortServices : Service(), LifecycleOwner {
    var TAG: String = "PortServices"

    /**
     * A SupervisorJob stops one failing upload coroutine from cancelling the others. The scope is
     * handed to PortServicesManager in onCreate and cancelled in onDestroy.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Main.immediate)

    private val mDispatcher = ServiceLifecycleDispatcher(this)
    var mContext: Context? = null

    override val lifecycle: Lifecycle get() = mDispatcher.lifecycle


    /**
     * Bound to the main looper, so every delayed state message and every runnable posted here runs
     * on the main thread. removerHandlerMessage and onDestroy clear the whole queue at once.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                Constant.MESSAGE_TYPE_UPDATA -> {
                    // In this branch only the state change and isFastClick take effect.
                    // isFastClick uses its default 10 s window and moves lastClickTime forward
                    // whenever it returns true.
                    currentState = TrackEnum.RUNING.type
                    val isFast = isFastClick()
                    LogUtils.debugInfo(TAG, "port sendMessageDelay:8888 :$isFast")
                    if (isFast && currentPost) {
                        LogUtils.debugInfo(TAG, "port sendMessageDelay:999999999")
                        val currentData = bdLocationCurent
                    }
                }

                Constant.MESSAGE_TYPE_SUSPEND -> {
                    // Records a PAUSE point at the last fix and reports it at once. currentPost is
                    // cleared only after that, because dealLocationData drops points while it is
                    // false; later fixes are then ignored until a resume.
                    currentState = TrackEnum.PAUSE.type
                    val currentData = bdLocationCurent
                    currentData?.let {
                        dealLocationData(it, currentState)
                        getReportData()
                        currentPost = false
                    }
                    LogUtils.debugInfo(TAG, "消费数据 875555currentState:$currentState")
                }

                Constant.MESSAGE_TYPE_START -> {
                    currentState = TrackEnum.START.type
                    currentPost = true
                    val currentData = bdLocationCurent
                    currentData?.let {
                        LogUtils.debugInfo(TAG, "home handleMessage start:" + msg.what + " ")
                        dealLocationData(it, currentState)
                        getReportData()
                    }
                }

                Constant.MESSAGE_TYPE_STOP -> {
                    // A STOP point is recorded only when a fix exists. Either way the pending
                    // points are reported, and every queued message and runnable is removed,
                    // including a pending 30-second saveHistoryData retry.
                    LogUtils.debugInfo(TAG, "MESSAGE_TYPE_STOP 875555currentState:$currentState")
                    bdLocationCurent?.let {
                        LogUtils.debugInfo(TAG, "MESSAGE_TYPE_STOP 875555currentState 00000")
                        currentState = TrackEnum.STOP.type
                        dealLocationData(it, currentState)
                        getReportData()
                        removerHandlerMessage()
                        mPortServicesManager?.removeElapsedTime()
                    }
                    // With no fix there is no STOP point to add, so getReportData can only reuse
                    // the last bean in lastData, stamped with STOP.
                    if (bdLocationCurent == null) {
                        currentState = TrackEnum.STOP.type
                        getReportData()
                        removerHandlerMessage()
                        mPortServicesManager?.removeElapsedTime()
                    }
                }

                // Only the state changes here. The next fix is recorded as GO_RUNING and
                // dealLocationData then switches the state to RUNING.
                Constant.MESSAGE_TYPE_GORUN -> {
                    currentState = TrackEnum.GO_RUNING.type
                }

                Constant.MESSAGE_TYPE_ERROR_GORUN -> {
                    currentState = TrackEnum.GO_ERROR_RUNING.type
                }

                Constant.PORT_SERVICES_INIT -> {
                    LogUtils.debugInfo("PortServices", "handleMessage PORT_SERVICES_INIT")
                }

                else -> {}
            }
        }
    }


    var mPortUpDataDataLister: PortUpDataDataLister? = null
    /**
     * Step count captured by stopTrip just before the step counter is destroyed.
     */
    var stopStepCount: Int = 0
    /**
     * Trip distance so far in the units of DistanceUseState.getDistance. It is persisted under
     * report_max_mile so a resumed trip continues from it, and it is divided by 1000 when
     * reported.
     */
    var maxMile: Double = 0.0
    /**
     * Distance between the last two smoothed fixes. It is set to 0 when below 0.001.
     */
    var currentMile: Double = 0.0
    var database: PortDataBase? = null
    /**
     * Anchor fix for distance and smoothing. It is null outside RUNING, so the first RUNING fix
     * adds no distance.
     */
    var lastbdLocationCurent: AMapLocation? = null
    /**
     * Read and written from the handler, from the location callback and from getReportData on the
     * Timer thread.
     */
    private var currentState: String = TrackEnum.START.type
    /**
     * Gate for recording. While it is false, dealLocationData ignores every fix and every STOP or
     * PAUSE message.
     */
    var currentPost: Boolean = false

    var mPortServicesManager: PortServicesManager = PortServicesManager.instance
    var mGaodeAMapLocationListener: GaodeAMapLocationServicesListener? =
        GaodeAMapLocationServicesListener.getInstance()
    private var timerTask: TimerTask? = null
    private var reportTimer: Timer? = null
    private var firstData: Boolean = false
    private var isForegroundRunning = false

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 2022
    }

    /**
     * Time of the last pending-upload toast, used to allow at most one toast per 60 s.
     */
    private var lastPendingNotifyTime = 0L

    /**
     * Hand-off between produceData and getReportData. Each report puts one merged list in and then
     * polls one list out.
     */
    val dataQueue = LinkedBlockingQueue<List<TripQueryBean>>()
    /**
     * Guards curentDataList, which the location callback fills while the Timer thread drains it.
     */
    private val curentDataListLock = Any()
    var curentDataList: MutableList<TripQueryBean> = mutableListOf()
    /**
     * Replaced on every report, either by the new batch or by a single copy of its own last bean.
     */
    var lastData: MutableList<TripQueryBean> = mutableListOf() //防止当前时间段没数据
    /**
     * 10000 × 6 = 60000 ms, the one-minute reporting period used by queueData.
     */
    private var reportTime: Long = 10000L * 6

    /**
     * Copied by reference into every TripQueryBean and PortBean. This is why
     * changeDelveryOrderNoList swaps in a new list instead of editing this one.
     */
    var defaultDeliveryOrderNoList: MutableList<String> = mutableListOf()
    var lastHistoryData: MutableList<TripQueryBean> = mutableListOf()
    var stopTime = ""
    private var reportData: ((bean: ReportBean) -> Unit) = {}

    /**
     * Latest fix from the location callback. Within RUNING, calculateDistance overwrites its
     * coordinates with the smoothed position.
     */
    var bdLocationCurent: AMapLocation? = null

    /**
     * Each bind returns a new binder, but every binder works on this same service instance.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return LocationReportBinder()
    }

    inner class LocationReportBinder() : Binder() {

        fun initServicesLocation() {
        }

        fun getPortServices(): PortServices {
            LogUtils.debugInfo(TAG, "getPortServices")
            return this@PortServices
        }


        /**
         * Maps a TrackEnum type string to a trip method. An unknown string does nothing. START
         * reloads the persisted state and restarts location before startTrip resets it.
         */
        fun setCurrentState(state: String) {
            LogUtils.debugInfo(TAG, "onBind setCurrentState:$state")
            if (state == TrackEnum.START.type) {
                initCurrentState()
                startTrip()
            } else if (state == TrackEnum.RUNING.type) {
                runTrip()
            } else if (state == TrackEnum.PAUSE.type) {
                pauseTrip()
            } else if (state == TrackEnum.GO_RUNING.type) {
                pauseStartRunTrip()
            } else if (state == TrackEnum.GO_ERROR_RUNING.type) {
                pauseStartGoErrorRunTrip()
            } else if (state == TrackEnum.STOP.type) {
                stopTrip()
            }
        }

        fun getCurrentState(): String {
            return currentState
        }

        fun getCurrentLocation(): AMapLocation? {
            return bdLocationCurent
        }

        //上报消耗数据
        fun initPortServiceManager(lister: PortUpDataDataLister?) {
            // Replaces the UI listener and registers the manager callbacks again, so the time and
            // upload callbacks forward to the new lister.
            LogUtils.debugInfo(TAG, "initPortServiceManager")
            initListener(lister)
        }

        fun saveHistory() {
            saveHistoryData()
        }

        /**
         * True while points are being recorded, that is, between a start or resume and a pause or
         * stop.
         */
        fun canReportData(): Boolean {
            return currentPost
        }

        fun changeDeliveryOrderList(currentOrderList: List<String>) {
            changeDelveryOrderNoList(currentOrderList)
        }
    }

    /**
     * Registers the manager callbacks with no UI listener, so upload results are handled even
     * before a client binds. Two seconds later it resends any rows still pending from earlier
     * runs.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtils.debugInfo(TAG, "onCreate")
        mContext = WzApplication.context
        database = PortDataBase.getInstance(WzApplication.context)
        mPortServicesManager.bindUploadScope(serviceScope)
        initListener(null)
        // PORT_SERVICES_INIT only logs.
        mHandler.sendEmptyMessageDelayed(Constant.PORT_SERVICES_INIT, 1000)
        //开启时检测未上传的文件
        mHandler.postDelayed(
            {
                saveHistoryData()
            }, 2000
        )
    }

    /**
     * Counts this user's rows that still have updataState 1, meaning rows not yet confirmed by an
     * upload callback. It returns 0 if there is no database.
     */
    private fun countPendingUploads(): Int {
        if (database == null) {
            database = PortDataBase.getInstance(WzApplication.context)
        }
        return database?.userloadDao()?.queryAll()?.count { entity ->
            entity.userId == AppData.instance.getUseID() &&
                entity.updataState == 1
        } ?: 0
    }

    /**
     * Tells the listener about the backlog and shows a toast. It also updates the foreground
     * notification text, but only when rows are pending.
     */
    private fun notifyPendingUploadCache() {
        val pendingCount = countPendingUploads()
        if (pendingCount <= 0) return

        mPortUpDataDataLister?.updataStopListener()

        val now = System.currentTimeMillis()
        // Example: a failure at t=0 shows the toast, one at t=30 s is skipped, and one at t=61 s
        // shows it again.
        if (now - lastPendingNotifyTime > 60_000) {
            lastPendingNotifyTime = now
            mHandler.post {
                CommonExt.CustomToast(
                    WzApplication.context,
                    WzApplication.application.getString(R.string.data_upload_pending_toast, pendingCount)
                ).show()
            }
        }

        updateForegroundPendingHint(pendingCount)
    }

    /**
     * The manager callbacks read this service's fields when they fire, so they always report the
     * latest location and maxMile.
     */
    fun initListener(lister: PortUpDataDataLister?) {
        mPortUpDataDataLister = lister
        LogUtils.debugInfo(TAG, "initListener")
        if (mPortServicesManager != null) {
            LogUtils.debugInfo(TAG, "initListener ~=null")
        } else {
            LogUtils.debugInfo(TAG, "initListener ==null")
        }
        mPortServicesManager?.setUpdataChangeDataListener { type, time, steepCount, dayStepCount ->
            LogUtils.debugInfo(
                TAG,
                "onTimeChanged:" + time + ",,," + "，，steepCount:" + steepCount + ",dayStepCount:" + dayStepCount
            )
            // Wraps the elapsed time and step counts with the latest fix and maxMile into a
            // ReportBean for the UI.
            mPortUpDataDataLister?.updataLister(
                ReportBean(
                    "",
                    bdLocationCurent?.latitude, bdLocationCurent?.longitude,
                    bdLocationCurent?.gpsAccuracyStatus,
                    bdLocationCurent?.speed, maxMile, time, steepCount, dayStepCount
                )
            )
        }
        mPortServicesManager?.setDataListener { it, type ->
            LogUtils.debugInfo("PortServices", "mPortServicesManager portservices tripBean::${it.size},,,type:$type")
            // Type "1" is handled as upload success: the rows are marked 2 and written back, so
            // countPendingUploads and saveHistoryData skip them. If the trip has stopped, location
            // is shut down here, after the final upload.
            if (type == "1") {
                LogUtils.debugInfo("PortServices", "mPortServicesManager portservices tripBean::${it.size}")
                if (currentState == TrackEnum.STOP.type) {
                    stopLocation()
                }
                it.forEach { data ->
                    data.updataState = 2
                }
                LogUtils.debugInfo("PortServices", "mPortServicesManager portservices tripBean: 90:${it.size}")
                database?.userloadDao()?.updateList(it)
                LogUtils.debugInfo(TAG, "mPortServicesManager portservices tripBean updataState000 ")
                updateForegroundPendingHint(countPendingUploads())
            } else if (type == "2") {
                LogUtils.debugInfo(
                    "PortServices",
                    "mPortServicesManager upload failed, will retry via saveHistoryData"
                )
                // Type "2" is handled as failure. The rows keep updataState 1, and saveHistoryData
                // resends all pending rows for this user after 30 s.
                mHandler.postDelayed({ saveHistoryData() }, 30_000L)
                notifyPendingUploadCache()
                if (currentState == TrackEnum.STOP.type) {
                    stopLocation()
                }
            }
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is not
     * used.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.debugInfo(TAG, "onStartCommand")
        return START_STICKY
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        LogUtils.debugInfo(TAG, "onStart")
    }

    /**
     * Cancelling serviceJob ends any upload coroutines that are still running. The manager
     * listeners are then replaced with no-op lambdas so late callbacks cannot reach this destroyed
     * service.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.debugInfo(TAG, "onDestroy")
        stopLocationForeground()
        serviceJob.cancel()
        mPortServicesManager.clearUploadScope()
        lastbdLocationCurent = null
        reportTimer?.cancel()
        GdLocationServicesTool.instance?.stopLocation(true)
        GdLocationServicesTool.instance?.destoryLocation()
        mGaodeAMapLocationListener?.setLocationBdListener(null)
        mGaodeAMapLocationListener = null
        mPortServicesManager?.setUpdataChangeDataListener { _, _, _, _ -> }
        mPortServicesManager?.setDataListener { _, _ -> }
        currentPost = false
        mPortServicesManager?.pauseTime()
        mPortServicesManager?.removeElapsedTime()
        mPortServicesManager?.onPauseStep()
        mPortServicesManager?.onDestoryStep()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun unbindService(conn: ServiceConnection) {
        super.unbindService(conn)
        LogUtils.debugInfo(TAG, "unbindService")
    }

    /**
     * Each call cancels the previous task and timer and starts a new Timer that calls getReportData
     * every reportTime ms (60000, one minute). It calls first after delayTime, immediately by default.
     */
    fun queueData(delayTime: Long = 0) {
        timerTask?.cancel()
        reportTimer?.cancel()
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                getReportData()
            }
        }
        timer.schedule(task, delayTime.toLong(), reportTime)
        timerTask = task
        reportTimer = timer
    }

    /**
     * Runs on the Timer thread when started by queueData and on the main thread when called from
     * handler messages. produceData first merges the new points into dataQueue, and then one list
     * is taken out.
     */
    fun getReportData() {
        produceData()
        LogUtils.debugInfo(TAG, "消费数据：getReportData dataQueue.size:" + dataQueue.size)

        // If poll returns nothing, lastData is used in place of a new batch.
        val temepData = dataQueue.poll() ?: lastData
        val stepCount = mPortServicesManager?.getStepCount() ?: 0
        if (temepData.isEmpty()) {
            if (lastData.size > 0) {
                LogUtils.debugInfo(TAG, "消费数据：getReportData lastData.size:" + lastData.size)
                val realTimeList: MutableList<TripQueryBean> = mutableListOf()
                val tripBean = lastData[lastData.size - 1]
                tripBean.dataTime = TimeUtils.getCurrentTime()
                //把最后状态加进去。
                if ((tripBean.tripStatus != currentState && tripBean.tripStatus != TrackEnum.START.type)
                    || (tripBean.tripStatus != currentState && tripBean.tripStatus != TrackEnum.PAUSE.type)
                ) {
                    // No status equals both START and PAUSE, so in effect the reused bean takes
                    // currentState whenever its status differs. Example: a RUNING bean repeated
                    // after a pause becomes PAUSE.
                    tripBean.tripStatus = currentState
                }
                //修改为走App的步数
                if (currentState == TrackEnum.STOP.type) {
                    // On STOP the app's step count replaces the bean's steps, unless that count is
                    // 0.
                    if (stepCount != 0) {
                        tripBean.steps = stepCount
                    }
                } else {
                    mPortServicesManager?.getElapsedTime()
                }

                realTimeList.add(tripBean)
                lastData = realTimeList
            } else {
                LogUtils.debugInfo(TAG, "消费数据：getReportData lastData===0 ")
            }
        } else {
            // New points arrived, so they become lastData and are reported as they are.
            lastData = temepData.toMutableList()
        }

        // Each report saves and uploads whatever lastData now holds. A repeated last point is
        // saved again as a new row.
        supportServicesData(lastData)
        LogUtils.debugInfo(TAG, "消费数据：getReportData" + "size:" + lastData.size + ",,," + lastData.toString())
    }

    /**
     * Trims old rows first, then resends every row for the current user with updataState 1 in one
     * request. The outcome arrives through the type "1" or "2" data listener. Any exception is
     * printed and the call returns.
     */
    fun saveHistoryData() {
        try {
            if (database == null) {
                database = PortDataBase.getInstance(WzApplication.context)
            }
            deleteData()
            val daoUser = database?.userloadDao()
            val list = daoUser?.queryAll()
            val uploadList = list
                ?.filter { it.userId == AppData.instance.getUseID() && it.updataState == 1 }
                ?.toMutableList()
            LogUtils.debugInfo(TAG, "saveHistoryData：" + uploadList?.size)
            if (uploadList.isNullOrEmpty()) {
                return
            }
            mPortServicesManager?.saveTripV2({
                HttpRequestManger.apiService.saveTripV2(
                    ReportTransBean(uploadList)
                )
            }, uploadList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteData() {
        try {
            // Passes the cutoff string from TimeUtils.getBefore7Day to the DAO. If it is null,
            // nothing is deleted, and errors are ignored.
            val lastDataStr = TimeUtils.getBefore7Day()
            LogUtils.debugInfo(TAG, "getBefore7Day::" + lastDataStr)
            lastDataStr?.let {
                database?.userloadDao()?.delSelectTimeSaveData(it)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Removes all messages and runnables on mHandler, including pending trip-state messages and
     * upload retries.
     */
    fun removerHandlerMessage() {
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Cancels only the task. The Timer thread stays until queueData or onDestroy cancels it.
     */
    fun suspendReport() {
        timerTask?.cancel()
    }

    /**
     * Drops any batch waiting in dataQueue, while points already in curentDataList are kept.
     */
    fun stopReport() {
        dataQueue.clear()
        timerTask?.cancel()
    }

    fun suspendCurrentLocation() {
        GdLocationServicesTool.instance?.stopLocation(true)
        stopTime = ""
    }

    /**
     * Stops location and recording without the state reset that stopLocation performs.
     */
    fun stopServices() {
        LogUtils.debugInfo(TAG, "stopServices")
        GdLocationServicesTool.instance?.stopLocation(true)
        GdLocationServicesTool.instance?.destoryLocation()
        currentPost = false
        mHandler.removeCallbacksAndMessages(null)
        mPortServicesManager?.pauseTime()
    }

    /**
     * Re-arms MESSAGE_TYPE_UPDATA to fire 10 s later; earlier pending ones are removed first, so repeated
     * calls only push it back. It does nothing while reporting is off.
     */
    fun sendMessageDelay() {
        LogUtils.debugInfo(TAG, "port sendMessageDelay:$currentPost")
        if (!currentPost) {
            return
        }
        mHandler.removeMessages(Constant.MESSAGE_TYPE_UPDATA)
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_UPDATA, 10000)
    }


    /**
     * Needs a context and an accepted privacy term, otherwise it returns without starting
     * location. The AMap privacy call is made before the tool is initialised, and the fix listener
     * is attached before location starts.
     */
    fun initLocationss() {
        if (mContext == null) {
            return
        }
        if (!isPrivacyTermAgreed()) {
            LogUtils.debugInfo(TAG, "initLocationss skipped: privacy not agreed")
            return
        }
        agreeAmapPrivacyPolicy(application)

        if (mGaodeAMapLocationListener == null) {
            mGaodeAMapLocationListener = GaodeAMapLocationServicesListener.getInstance()
        }
        GdLocationServicesTool.instance
            ?.initLocationTool(WzApplication.application!!, mGaodeAMapLocationListener!!)
        setGaodeListener()
        GdLocationServicesTool.instance?.startLocation(true)
    }


    /**
     * Each fix is stored in bdLocationCurent before being recorded, so handler messages and binder
     * callers see the same latest fix.
     */
    private fun setGaodeListener() {
        LogUtils.debugInfo(TAG, "setGaodeListener")
        mGaodeAMapLocationListener?.setLocationBdListener(object :
                GaodeAMapLocationServicesListener.OnOrientationListener {
            override fun onOrientationChanged(gdLocation: AMapLocation, locationState: Int) {
                LogUtils.debugInfo(
                    TAG,
                    "消费数据 onOrientationChanged currentState:$currentState，，gdLocation： ${gdLocation.latitude},,${gdLocation.longitude}"
                )
                bdLocationCurent = gdLocation
                dealLocationData(gdLocation, currentState)
                LogUtils.debugInfo(TAG, "消费数据 8989currentState:$currentState")
            }
        })
    }

    /**
     * 初始化
     */
    fun initCurrentState() {
        //初始化读取当前轨迹状态
        maxMile = MmkvUtil.decodeDouble("report_max_mile") ?: 0.0
        // Falls back to START and to a distance of 0 when nothing is stored.
        currentState = MmkvUtil.decodeString("trip_current_state") ?: TrackEnum.START.type
        LogUtils.debugInfo(TAG, "initCurrentState setCurrentState：$currentState")
        mPortServicesManager = PortServicesManager.instance
        initLocationss()
        initListener(mPortUpDataDataLister)
    }

    /**
     * The notification comes from the location tool. If the tool has none, foreground mode is
     * skipped. On Android 10+ the service is declared as a location-type foreground service, and
     * failures are only logged.
     */
    private fun startLocationForeground() {
        try {
            ensureLocationNotification()
            val notification = GdLocationServicesTool.instance?.notifaction ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    FOREGROUND_NOTIFICATION_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            } else {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification)
            }
            isForegroundRunning = true
            LogUtils.debugInfo(TAG, "startLocationForeground")
        } catch (e: Exception) {
            LogUtils.debugInfo(TAG, "startLocationForeground error: ${e.message}")
        }
    }

    /**
     * Does nothing unless startLocationForeground succeeded. On API 24+ the notification is
     * removed with the newer flag.
     */
    private fun stopLocationForeground() {
        if (!isForegroundRunning) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
            isForegroundRunning = false
            LogUtils.debugInfo(TAG, "stopLocationForeground")
        } catch (e: Exception) {
            LogUtils.debugInfo(TAG, "stopLocationForeground error: ${e.message}")
        }
    }

    /**
     * Initialises the location tool only when it has no notification yet, so that startForeground
     * has one to show.
     */
    private fun ensureLocationNotification() {
        val tool = GdLocationServicesTool.instance
        if (tool?.notifaction != null) return

        if (mGaodeAMapLocationListener == null) {
            mGaodeAMapLocationListener = GaodeAMapLocationServicesListener.getInstance()
        }
        GdLocationServicesTool.instance
            ?.initLocationTool(WzApplication.application!!, mGaodeAMapLocationListener!!)
    }

    /**
     * Calling startForeground again with the same id refreshes the shown notification. With 0
     * pending rows the default location text comes back.
     */
    private fun updateForegroundPendingHint(pendingCount: Int) {
        if (!isForegroundRunning || mContext == null) return
        val contentText = if (pendingCount > 0) {
            WzApplication.application.getString(R.string.data_upload_pending_toast, pendingCount)
        } else {
            WzApplication.application.getString(R.string.location_notifaction_content)
        }
        GdLocationServicesTool.instance?.updateNotificationContent(mContext!!, contentText)
        val notification = GdLocationServicesTool.instance?.notifaction ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                FOREGROUND_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Resets the trip id, the distance and the timer before recording starts, so a new trip never
     * continues the old one's totals.
     */
    fun startTrip() {
        firstData = true
        resetMaxMile()
        DiceUtil.clearTripOrignId()
        mPortServicesManager?.pauseTime()
        mPortServicesManager?.removeElapsedTime()
        mPortServicesManager?.startOrResunmeTime()
        currentState = TrackEnum.START.type
        currentPost = true
        LogUtils.debugInfo(TAG, "start_btn")
        lastbdLocationCurent = null
        // MESSAGE_TYPE_START records the START point 500 ms later, once a fix may be available.
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_START, 500)
        queueData()
        startLocationForeground()
    }

    /**
     * Keeps the current timer and trip id. It only re-enables recording, starts the step counter
     * and sets RUNING.
     */
    fun runTrip() {
        currentPost = true
        mPortServicesManager?.initStep()
        currentState = TrackEnum.RUNING.type
        startLocationForeground()
    }

    /**
     * The elapsed time is saved before the timer pauses. The PAUSE point itself is recorded 500 ms
     * later by MESSAGE_TYPE_SUSPEND, and the periodic report task is cancelled.
     */
    fun pauseTrip() {
        mPortServicesManager?.setTimeListener()
        mPortServicesManager?.updataElapsedTime()
        mPortServicesManager?.pauseTime()
        mPortServicesManager?.onResmeSensor()
        mPortServicesManager?.onPauseStep()
        LogUtils.debugInfo(TAG, "消费数据 8977777currentState:$currentState")
        currentState = TrackEnum.PAUSE.type
        LogUtils.debugInfo(TAG, "消费数据 8766666currentState:$currentState")
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_SUSPEND, 500)
        suspendReport()
    }

    /**
     * The step count is read before onDestoryStep tears the counter down. stopReport clears
     * dataQueue, but the points still in curentDataList go out with the STOP report.
     */
    fun stopTrip() {
        mPortServicesManager?.updataElapsedTime()
        stopStepCount = mPortServicesManager?.getStepCount() ?: 0
        mPortServicesManager?.onDestoryStep()
        currentState = TrackEnum.STOP.type
        // pauseTrip leaves currentPost false, so it is set back to true here; otherwise
        // dealLocationData would drop the STOP point sent by MESSAGE_TYPE_STOP.
        currentPost = true
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_STOP, 500)
        stopReport()
    }

    /**
     * Runs once the final upload has answered while STOP is set. It tears down location and
     * foreground mode and leaves the state as START with an empty lastData, ready for the next
     * trip.
     */
    fun stopLocation() {
        stopLocationForeground()
        mGaodeAMapLocationListener?.setLocationBdListener(null)
        mGaodeAMapLocationListener = null;
        GdLocationServicesTool.instance?.stopLocation(true)
        GdLocationServicesTool.instance?.destoryLocation()
        currentState = TrackEnum.START.type
        lastData.clear()
        stopTime = ""
        bdLocationCurent = null
        currentPost = false
        mPortServicesManager?.pauseTime()
        mPortServicesManager?.removeElapsedTime()
        mPortServicesManager?.onPauseStep()
        mPortServicesManager?.onDestoryStep()
    }

    /**
     * Same as pauseStartRunTrip except for the GO_ERROR_RUNING state and message. The first report
     * comes 3 s later and then every minute.
     */
    fun pauseStartGoErrorRunTrip() {
        goRunLoction()
        mPortServicesManager?.startOrResunmeTime()
        mPortServicesManager?.initStep()
        currentState = TrackEnum.GO_ERROR_RUNING.type
        currentPost = true
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_ERROR_GORUN, 500)
        queueData(3000)
        startLocationForeground()
    }

    /**
     * Resumes a paused trip. maxMile is reloaded from storage so the distance continues, and
     * location restarts before the timer and step counter.
     */
    fun pauseStartRunTrip() {
        goRunLoction()
        mPortServicesManager?.startOrResunmeTime()
        mPortServicesManager?.initStep()
        currentState = TrackEnum.GO_RUNING.type
        currentPost = true
        mHandler.sendEmptyMessageDelayed(Constant.MESSAGE_TYPE_GORUN, 500)
        queueData(3000)
        startLocationForeground()
    }

    /**
     * Reloads the persisted distance and restarts location updates.
     */
    fun goRunLoction() {
        maxMile = MmkvUtil.decodeDouble("report_max_mile") ?: 0.0
        initLocationss()
    }

    private var lastClickTime: Long = 0
    private var MIN_CLICK_DELAY_TIME: Long = 9000

    /**
     * Each call first sets the window to its argument. Example with 10000: calls at 0 s, 5 s and
     * 10 s return true, false and true, because only true results move lastClickTime.
     */
    public fun isFastClick(currentime: Long = 10000): Boolean {
        MIN_CLICK_DELAY_TIME = currentime
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime >= MIN_CLICK_DELAY_TIME) {
            flag = true
            lastClickTime = currentClickTime
        }

        return flag
    }

    /**
     * 设置第一次封装数据
     */
    fun produceData() {
        // Takes any list left in dataQueue and adds the points collected since the last report.
        // The result is put back even when it is empty, so getReportData always has one list to
        // poll.
        LogUtils.debugInfo(TAG, "消费数据 9090：dataQueue.size:" + dataQueue.size)
        val temepData: MutableList<TripQueryBean> = mutableListOf<TripQueryBean>()
        val queueList = dataQueue.poll() ?: mutableListOf()
        LogUtils.debugInfo(
            TAG,
            "消费数据 90901：queueList.size:" + queueList.size + "，，curentDataList：" + curentDataList.size + "」"
        )
        queueList.takeIf { it.size > 0 }?.let {
            temepData.addAll(it)
        }
        // Copying and clearing under the lock stops a fix from being lost or counted twice while
        // the location callback is adding to the list.
        synchronized(curentDataListLock) {
            if (curentDataList.size > 0) {
                temepData.addAll(curentDataList)
                curentDataList.clear()
            }
        }
        LogUtils.debugInfo(TAG, "" + "消费数据 90902：temepData.size:" + temepData.size)
        dataQueue.put(temepData)
        LogUtils.debugInfo(TAG, "消费数据9091：dataQueue.size:" + dataQueue.size)
    }

    /**
     * Clears the distance in memory and in storage, so a restart does not bring back the old
     * total.
     */
    fun resetMaxMile() {
        maxMile = 0.0
        MmkvUtil.encode("report_max_mile", 0.0)
    }

    /**
     * 处理每一条数据
     */
    fun dealLocationData(bdLocation: AMapLocation, currentStates: String) {
        LogUtils.debugInfo(TAG, "mPortServices mBDLocation  times 99999 ::$currentStates,,,currentPost:$currentPost")
        // All recording goes through here, so clearing currentPost is enough to stop points from
        // being added.
        if (!currentPost) {
            return
        }
        // Cleared at the start as well, so a STOP point that reaches this method is recorded once
        // and later fixes are dropped.
        if (currentStates == TrackEnum.STOP.type) {
            currentPost = false
        }
        // Runs before the bean is built. In RUNING it smooths bdLocation in place and updates
        // currentMile and maxMile, so the bean carries the smoothed point and the new totals.
        val distanceState = calculateDistance(
            bdLocation,
            lastbdLocationCurent,
        )
        if (mPortUpDataDataLister == null) {
            LogUtils.debugInfo(TAG, "mPortUpDataDataLister == null")
        } else {
            LogUtils.debugInfo(TAG, "mPortUpDataDataLister!= null")
        }
        // Sends the latest stored fix, not the parameter. After calculateDistance in RUNING the
        // two are the same object.
        mPortUpDataDataLister?.updateLocation(bdLocationCurent)
        LogUtils.debugInfo(
            TAG, "bdLocation.speed locat:" + bdLocation.speed + ",,equils::" + (bdLocation.latitude == bdLocationCurent?.latitude)
                    + ",,," + (bdLocation.longitude == bdLocationCurent?.longitude) + "，bdLocation：:" + bdLocation.latitude + "，,," + bdLocation.longitude
                    + ",,bdLocationCurent:" + bdLocationCurent?.latitude + ",," + bdLocationCurent?.longitude
        )
        val signalLevelStatus = DistanceUseState.locationUpdateState(bdLocation, lastbdLocationCurent)
        LogUtils.debugInfo(TAG, "currentState :$currentStates")
        val signalLevelStr = signalLevelStatus.toString()//当前gps信号
        // The bean holds the same delivery-order list object as the service at this moment.
        var tripData = TripQueryBean(
            DiceUtil.getTripOrignId(),
            bdLocation.longitude,
            bdLocation.latitude,
            TimeUtils.getCurrentTime(),
            "",
            currentStates, //行程状态
            signalLevelStr,
            (currentMile / 1000).toString(), //上报一条距离上一条的距离
            dealBaiduSpeed(bdLocation).toString(),
            (maxMile / 1000).toString(),
            distanceState,
            bdLocation.address,
            0,
            bdLocation.gpsAccuracyStatus.toString(),
            (mPortServicesManager?.dayStep ?: 0),
            defaultDeliveryOrderNoList
        )

        // A START point begins a fresh batch, so points left over from before the start are
        // discarded. The state then moves to RUNING for the fixes that follow.
        if (currentStates == TrackEnum.START.type) {
            synchronized(curentDataListLock) {
                curentDataList.clear()
            }
            currentState = TrackEnum.RUNING.type
        }
        synchronized(curentDataListLock) {
            curentDataList.add(tripData)
        }
        LogUtils.debugInfo(TAG, "currentState tripData:" + tripData)
        // After a resume point has been recorded, later fixes are recorded as RUNING.
        if (currentStates == TrackEnum.GO_RUNING.type || currentStates == TrackEnum.GO_ERROR_RUNING.type) {
            currentState = TrackEnum.RUNING.type
        }

        // After STOP the trip id and distance are cleared, so the next trip starts from zero.
        if (currentStates == TrackEnum.STOP.type) {
            currentPost = false
            firstData = true
            DiceUtil.clearTripOrignId()
            resetMaxMile()
        }

    }

    /**
     * The list is replaced with a new instance, so beans already recorded keep the order numbers
     * they were given.
     */
    public fun changeDelveryOrderNoList(currentOrderList: List<String>) {
        // The new list replaces the field before the order numbers are copied in.
        if (defaultDeliveryOrderNoList == null) {
            defaultDeliveryOrderNoList = mutableListOf()
        }
        defaultDeliveryOrderNoList = mutableListOf()
        defaultDeliveryOrderNoList?.addAll(currentOrderList)
    }


    /**
     * Only in RUNING does this smooth the fix, move it to the filtered position and add distance.
     * Every other state clears the anchor. It returns "1" in every case.
     */
    fun calculateDistance(
        location: AMapLocation, lastbdLocationCurentss: AMapLocation?,
    ): String {
        // With no anchor, the fix becomes its own anchor. Its distance to its own filtered
        // position is then 0, so the first RUNING fix adds nothing.
        if (lastbdLocationCurentss == null) {
            LogUtils.debugInfo("calculateDistance" + " times " + "location?.time:== null")
            lastbdLocationCurent = location
        }
        if (currentState == TrackEnum.RUNING.type) {
            // 对新定位点做卡尔曼滤波平滑
            val smoothTool = PathSmoothTool()
            // A new PathSmoothTool is created for every fix, and it filters the anchor and the new
            // point. The fix's coordinates are overwritten only when the filter returns a point.
            val newLatLng = smoothTool.kalmanFilterPoint(
                LatLng(lastbdLocationCurent!!.latitude, lastbdLocationCurent!!.longitude),
                LatLng(location.latitude, location.longitude)
            )
            newLatLng?.let {
                location.latitude = it.latitude
            }
            newLatLng?.let {
                location.longitude = it.longitude
            }

            bdLocationCurent = location
            LogUtils.debugInfo(
                TAG,
                "lastbdLocationCurentss:" +
                        lastbdLocationCurentss?.latitude + ",," + lastbdLocationCurentss?.longitude + ",newLatLng:,"
                        + newLatLng?.latitude + ",," + newLatLng?.longitude
            )
            // Measures from the previous anchor to the filtered point. A missing filtered point
            // counts as 0.0.
            DistanceUseState.getDistance(
                if (lastbdLocationCurentss != null) lastbdLocationCurentss.latitude else lastbdLocationCurent?.latitude
                    ?: 0.0,
                if (lastbdLocationCurentss != null) lastbdLocationCurentss.longitude else lastbdLocationCurent?.longitude
                    ?: 0.0,
                newLatLng?.latitude ?: 0.0,
                newLatLng?.longitude ?: 0.0,
            ).let {
                LogUtils.debugInfo(
                    TAG,
                    "lastbdLocationCurentss:" + lastbdLocationCurentss?.latitude + ",,"
                            + lastbdLocationCurentss?.longitude + ",newLatLng:,"
                            + newLatLng?.latitude + ",," + newLatLng?.longitude
                            + ",,mapDistance:;" + it
                )
                setLastLocation(location)
                // Values under 0.001 count as 0, so jitter while standing still does not add
                // distance. Example: 0.0004 adds 0, and 0.5 adds 0.5 to maxMile, which is then
                // stored.
                currentMile = if (it < 0.001) 0.0 else it
                maxMile += currentMile
                MmkvUtil.encode("report_max_mile", maxMile)
            }
        } else {
            // Clearing the anchor outside RUNING means a pause or stop never counts the jump to
            // the next position as distance.
            lastbdLocationCurent = null
        }
        return "1"
    }

    /**
     * Reports the absolute value, so a speed of -3.5 becomes 3.5.
     */
    fun dealBaiduSpeed(bdLocation: AMapLocation): Double {
        return if (bdLocation.speed < 0) (bdLocation.speed * -1).toDouble() else bdLocation.speed.toDouble()
    }

    fun setLastLocation(location: AMapLocation) {
        lastbdLocationCurent = location
    }

    /**
     * Converts the batch to PortBean rows, issues the upload and then inserts the same rows
     * locally with updataState 1. If the upload never succeeds, the rows stay pending and
     * saveHistoryData sends them again.
     */
    fun supportServicesData(lastData: MutableList<TripQueryBean>) {
        if (lastData.size < 1) {
            return
        }
        val newDataList = mutableListOf<PortBean>()
        lastData.forEach {
            val newData = PortBean()
            // Each row gets a new id from DiceUtil.getOrderId(), also when the same last point is
            // reported again.
            newData.id = DiceUtil.getOrderId()
            newData.tripId = it.tripId
            newData.longitude = it.longitude
            newData.latitude = it.latitude
            newData.dataTime = it.dataTime
            newData.totalTimesFormat = it.totalTimesFormat
            newData.tripStatus = it.tripStatus
            newData.signalLevel = it.signalLevel
            newData.miles = it.miles
            newData.avgSpeed = it.avgSpeed
            newData.totalMiles = it.totalMiles
            newData.detail = it.detail
            newData.steps = it.steps
            newData.updataState = 1
            newData.userId = AppData.instance.getUseID()
            newData.effectiveFlag = it.effectiveFlag
            newData.todaySteps = it.todaySteps
            // Uses the current order list, not the one stored in the bean.
            newData.deliveryOrderNoList = defaultDeliveryOrderNoList
            newDataList.add(newData)
        }
        mPortServicesManager?.saveTripV2({
            HttpRequestManger.apiService.saveTripV2(
                ReportTransBean(newDataList)
            )
        }, newDataList)
        if (database == null) {
            database = PortDataBase.getInstance(WzApplication.context)
        }
        database?.userloadDao()?.insertList(newDataList)
    }

    /**
     * Replaces the stored ReportBean callback. Only one callback is held at a time.
     */
    fun setDataListener(item: (bean: ReportBean) -> Unit) {
        reportData = item
    }
}
