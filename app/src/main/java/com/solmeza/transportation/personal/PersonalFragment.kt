/*
 * Runs the personal-center screen. It fills the profile header from cached AppData fields, shows
 * the WeChat binding state that the view model reports, and sends ProxyClick taps to activities,
 * dialogs or the location-report service. WeChat binding is a two-step handshake: a bind tap sets
 * pendingPersonalBind and starts authorization, and the auth code that comes back over LiveDataBus
 * is then passed to bindWechatByCode. Each time the page becomes visible, it rereads the profile
 * and reloads the bind info, and that reload re-renders the WeChat rows. Logging out and switching
 * accounts both end by opening the login screen or a fresh main task.
 */
package com.solmeza.transportation.personal

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.solmeza.mvvmlib.callback.livedata.event.LiveDataBus
import com.solmeza.mvvmlib.ext.lifecycle.KtxActivityManger
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.HttpConstant
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.base.ext.launchFragmentActivity
import com.solmeza.transportation.databinding.FragmentPersonalBinding
import com.solmeza.transportation.login.LoginSessionHelper
import com.solmeza.transportation.login.bean.wechat.WechatBindInfoResult
import com.solmeza.transportation.login.ui.LoginActivity
import com.solmeza.transportation.login.ui.LoginRecoverActivity
import com.solmeza.transportation.main.MainActivity
import com.solmeza.transportation.personal.ui.AuthManagerActivity
import com.solmeza.transportation.personal.ui.LogoutCountDialog
import com.solmeza.transportation.personal.ui.SettingActivity
import com.solmeza.transportation.personal.ui.WebViewActivity
import com.solmeza.transportation.personal.ui.WechatBindManageDialog
import com.solmeza.transportation.personal.ui.WechatBoundAccountsDialog
import com.solmeza.transportation.personal.viewmodel.PersonalViewModel
import com.solmeza.transportation.report.bean.ReportBean
import com.solmeza.transportation.report.enum_.TrackEnum
import com.solmeza.transportation.report.manage.PortServiceConnection
import com.solmeza.transportation.report.manage.PortUpDataDataLister
import com.solmeza.transportation.util.CommonExt
import com.solmeza.transportation.util.wechat.WechatHelper
import com.solmeza.transportation.webview.HtmlActivity
import com.solmeza.transportation.webview.event.UpdatePhoneEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.rationale.LocationPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class PersonalFragment : BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {
    companion object {
        /**
         * The getter builds a new fragment on every read, so each access to instance returns a
         * different object.
         */
        val instance: PersonalFragment
            get() = PersonalFragment()
    }

    var TAG: String = "PersonalFragment"

    val mLogoutCountDialog by lazy {
        LogoutCountDialog(mActivity)
    }

    private val wechatBindManageDialog by lazy { WechatBindManageDialog(mActivity) }
    private val wechatBoundAccountsDialog by lazy { WechatBoundAccountsDialog(mActivity) }

    /**
     * Holds the last value emitted by wechatBindInfo and stays null until the first load arrives;
     * while it is null, the unbind and account-switch actions do nothing and the manage tap shows
     * the bind dialog.
     */
    private var currentBindInfo: WechatBindInfoResult? = null

    /**
     * 发起微信授权绑定后，等待授权码回调
     */
    private var pendingPersonalBind = false

    override fun layoutId(): Int = R.layout.fragment_personal

    /**
     * Every use of this connection is null-safe, so if getInstance gives null, all tracking
     * actions silently do nothing.
     */
    var mPortServiceConnection: PortServiceConnection? = PortServiceConnection.getInstance()
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()


        initListener()
        initPersonalMessage()

        mDatabind.tvVersion.text = "——  ${getString(R.string.solmeza_1_1_17)}1.1.17——"

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again by the next initView.
        observeWechat()
        // The H5 phone page (changePhone) reports the new number; it becomes the stored mobile.
        LiveDataBus.get().with("updatePhoneSuccess", UpdatePhoneEvent::class.java)
            .observe(viewLifecycleOwner) { AppData.instance.setMobile(it.phone) }
    }

    private fun observeWechat() {
        LiveDataBus.get().with("wechat_auth_code", String::class.java)
            .observe(viewLifecycleOwner) { authCode ->
                if (!pendingPersonalBind || authCode.isNullOrEmpty()) return@observe
                // The flag is cleared before binding, so a second delivery of a code without a new
                // bind tap is ignored.
                pendingPersonalBind = false
                // The bus value is reset to empty; any later observer that receives the current
                // value gets an empty code and returns early.
                LiveDataBus.get().with("wechat_auth_code", String::class.java).setValue("")
                mViewModel.bindWechatByCode(authCode)
            }

        LiveDataBus.get().with("wechat_auth_cancel", String::class.java)
            .observe(viewLifecycleOwner) {
                // A cancelled authorization ends the wait, so a code that arrives afterwards is
                // not used for binding.
                pendingPersonalBind = false
            }

        mViewModel.wechatBindInfo.observe(viewLifecycleOwner) { info ->
            currentBindInfo = info
            renderWechatBindUi(info)
        }
        mViewModel.switchLoginData.observe(viewLifecycleOwner) { loginBean ->
            if (loginBean == null) return@observe
            // The session is saved before MainActivity starts so the new screen reads the switched
            // account; NEW_TASK with CLEAR_TASK discards the existing back stack.
            LoginSessionHelper.saveLoginSession(loginBean)
            startActivity(Intent(mActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }

    /**
     * Called from both onResume and onHiddenChanged, so the header and the bind info reload
     * together.
     */
    private fun refreshPersonalPage() {
        initPersonalMessage()
        mViewModel.loadWechatBindInfo()
    }

    private fun renderWechatBindUi(info: WechatBindInfoResult?) {
        // Only a bindFlag of exactly true counts as bound; a null info or a null flag renders the
        // unbound row.
        val bound = info?.bindFlag == true
        mDatabind.llWechatUnbound.visibility = if (bound) View.GONE else View.VISIBLE
        mDatabind.llWechatBound.visibility = if (bound) View.VISIBLE else View.GONE
        if (bound) {
            mDatabind.tvWechatNickname.text = getString(
                R.string.personal_label_wechat_nickname,
                info?.wechatNickname ?: "--"
            )
            mDatabind.tvWechatBindTime.text = getString(
                R.string.personal_label_wechat_bind_time,
                info?.wechatBindTime ?: "--"
            )
            // The switch row needs more than one bound account: a list of 2 shows it, while a list
            // of 1 or a null list (count 0) hides it.
            val accountCount = info?.accountList?.size ?: 0
            mDatabind.llWechatSwitch.visibility =
                if (accountCount > 1) View.VISIBLE else View.GONE
        } else {
            mDatabind.llWechatSwitch.visibility = View.GONE
        }
    }

    private fun showBoundAccountsDialog() {
        val info = currentBindInfo ?: return
        val accounts = info.accountList ?: emptyList()
        // A selected account triggers a login switch only when both the unionId and the account's
        // userId are non-empty; otherwise the tap is ignored and the dialog stays open.
        wechatBoundAccountsDialog.setData(accounts, AppData.instance.getUseID(), false) { account ->
            val unionId = info.unionId ?: ""
            val userId = account.userId ?: ""
            if (unionId.isNotEmpty() && userId.isNotEmpty()) {
                wechatBoundAccountsDialog.dismiss()
                mViewModel.switchLoginByUser(userId, unionId)
            }
        }
        // This guard keeps a repeated tap from calling show on a dialog that is already open.
        if (!wechatBoundAccountsDialog.isShowing) {
            wechatBoundAccountsDialog.show()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This hook covers show and hide changes of a fragment that is already resumed; onResume
        // covers the fragment coming back to the foreground.
        if (!hidden && isResumed) {
            refreshPersonalPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment that is resumed does not refresh, so only the visible page reloads.
        if (!isHidden) {
            refreshPersonalPage()
        }
    }


    /**
     *
     *  初始化 点击事件
     *
     */
    fun initListener() {
        //退出登录
        mLogoutCountDialog.setSelectListener { selectType, type ->
            /**
             *  1 =注销
             * 2=退出登录
             * 3=解绑微信
             * */
            when (type) {
                // Type 1 asks the server to cancel the current user's account, passing that user's
                // id.
                1-> mViewModel.logoutRegist(AppData.instance.getUseID(),"1")
                2 -> {
                    // For a logout, the device-token unbind and the tracking stop are issued
                    // first; goToLogin then runs 200 ms later on the main dispatcher, in a scope
                    // that does not follow the fragment's lifecycle.
                    mViewModel.unbindDeviceToken()
                    stopPortLOcation()
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(200L)
                        goToLogin()
                    }
                }
                3 -> {
                    // Unbinding is requested only when the cached bind info has a non-empty
                    // unionId.
                    val unionId = currentBindInfo?.unionId ?: ""
                    if (unionId.isNotEmpty()) {
                        mViewModel.unbindWechat(unionId)
                    }
                }
            }
        }
        wechatBindManageDialog.setOnBindClick {
            // The flag is set before sendAuth so that the auth-code observer accepts the code when
            // it comes back.
            pendingPersonalBind = true
            WechatHelper.sendAuth(true)
        }
    }


    /**
     *   跳转到登录界面
     */
    fun goToLogin() {
        LogUtils.debugInfo(TAG, "goToLogin")
        // Every cached session field is blanked before LoginActivity opens, so nothing from the
        // old user remains in AppData; token and user id are cleared in MMKV too, so the next start
        // goes to login.
        AppData.instance.setToken("")
        // The token and user id go through setters, while the other fields are assigned directly
        // on AppData.
        AppData.instance.setUserId("")
        AppData.instance.secret = ""
        AppData.instance.roleCode = ""
        AppData.instance.mobile = ""
        AppData.instance.realName = ""
        AppData.instance.userName = ""
        AppData.instance.extra = ""
        AppData.instance.userAvatar = ""

        // The login screen opens first, and then MainActivity is finished through
        // KtxActivityManger.
        launchActivity(mActivity,LoginActivity()::class.java)
        KtxActivityManger.finishActivity(MainActivity()::class.java)
    }

    /**
     * 初始化用户信息
     */
    fun initPersonalMessage() {
        LogUtils.debugInfo(TAG, "initPersonalMessage")
        mDatabind.persoanlName.text = AppData.instance.getRealName()

        val avatar = AppData.instance.getAvatar()
        // If the avatar fails to load, personal_img is shown in its place.
        Glide.with(mActivity).load(avatar.toString()).error(R.mipmap.personal_img)
            .into(mDatabind.personalImg)
        LogUtils.debugInfo(TAG, "initPersonalMessage,,avatar:$avatar")

        var roleName = ""
        // The cached extra value picks the role label; any value other than WZ, CARRIER or DRIVER
        // leaves the label empty.
        when (AppData.instance.getExtra()) {
            "WZ" -> {
                roleName = getString(R.string.personal_text_solmeza)
            }
            "CARRIER" -> {
                roleName = getString(R.string.personal_text_carrier_label)
            }
            "DRIVER" -> {
                roleName = getString(R.string.label_driver_label)

            }
        }
        mDatabind.realName.text = roleName
        mDatabind.countNum.text = AppData.instance.getUseName()
    }

    inner class ProxyClick {
        fun changePwd() {
            launchActivity(mActivity,LoginRecoverActivity()::class.java)
        }

        fun changePhone() {
            val bundle = Bundle()
            bundle.putString("title_text", getString(R.string.change_phone))
            var mobile = AppData.instance.getMobile()
            bundle.putString(
                "web_url",
                HttpConstant.updatePhoneUrl + "?phone=" + mobile + "&plantform=android"
            )
            // The non-null assertion throws if the fragment is not attached to an activity when
            // the tap arrives.
            launchFragmentActivity(activity!!, bundle, HtmlActivity()::class.java)
        }

        fun logOutRegist() {
            mLogoutCountDialog.show()
            // The second argument, 1, makes the dialog's listener in initListener take the
            // account-cancellation branch.
            mLogoutCountDialog.setTip("您申请注销后，将无法使用安运通所有服务，请谨慎操作!", 1)
        }

        fun logOut() {
            mLogoutCountDialog.show()
            // Type 2 makes the dialog's listener take the logout branch.
            mLogoutCountDialog.setTip("退出登录!", 2)
        }

        fun openSetting() {
            launchActivity(mActivity, SettingActivity()::class.java)
        }

        fun openAuth() {
            launchActivity(mActivity, AuthManagerActivity()::class.java)
        }

        fun openWebView() {
            WebViewActivity.launcher(
                mActivity,
                "https://app.transport.example/#/agreement/zy/privacy"
            )
        }

        fun openWechatManage(){
            // When the account is bound, this opens the list of bound accounts; when it is unbound
            // or the info has not loaded, it opens the bind dialog.
            if (currentBindInfo?.bindFlag == true) {
                showBoundAccountsDialog()
            } else {
                wechatBindManageDialog.show()
            }
        }

        fun unbindWechat(){
            mLogoutCountDialog.show()
            // Type 3 makes the confirm action unbind WeChat through the current unionId.
            mLogoutCountDialog.setTip(getString(R.string.wechat_unbind_confirm), 3)
        }

        fun switchWechatAccount(){
            showBoundAccountsDialog()
        }

        fun changeOrderListdef() {
            val list = ArrayList<String>()
            list.add("FTO2023051700008")
            // Replaces the service's delivery-order list with a list of one entry.
            mPortServiceConnection?.changeDeliveryOrderList(list)
        }

        /**
         *  保存之前的 保存地址
         */
        fun saveHistory() {
            saveRoomHIstory()
        }

        /**
         *  试试定位服务
         */
        fun startLocation() {
            requestPresmission()
        }

        /**
         *  停止定位服务
         */
        fun stopLocation() {
            stopPortLOcation()
        }


    }


    fun requestPresmission() {

            LogUtils.debugInfo(TAG, "CheckUpdateUtil.isNeedUpdate:" + "7777777")
            // Below API 23 the method does nothing, so tracking is never started on those
            // versions.
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionHelper
                    .with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .interceptor(LocationPermissionHandler())
                    .request(object : PermissionCallback {
                        // A denial, including one marked doNotAskAgain, is ignored, and tracking
                        // stays off.
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {


                        }

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            LogUtils.debugInfo(TAG, "requestPresmission ${allGranted}")
                            // Tracking starts on any grant callback, even when allGranted is
                            // false.
                            startPortLOcation()
                        }
                    })
            }
    }

    /**
     * 保存轨迹前的 轨迹地址
     */
    fun saveRoomHIstory(){
        mPortServiceConnection?.saveHistory()
    }

    fun setPortLocationLIstener(){
        LogUtils.debugInfo(TAG, "setServicesLisener ")
        // The listener is installed only if the connection's mPortServices is non-null; the
        // location and report callbacks only log.
        mPortServiceConnection?.mPortServices?.initPortServiceManager(object :PortUpDataDataLister{
            override fun updateLocation(mBDLocation: AMapLocation?) {
                LogUtils.debugInfo(TAG, "mPortServices mBDLocation::${mBDLocation?.longitude},${mBDLocation?.address}")
            }

            override fun updataLister(bean: ReportBean) {
                LogUtils.debugInfo(TAG, "mPortServices =ReportBean!=null::${bean.latitude},,${bean.time}")
            }

            override fun updataStopListener() {
                // The stop toast is shown only while the fragment is still attached to an
                // activity.
                activity?.let { CommonExt.CustomToast(it, it.getString(R.string.location_report_stopped)).show() }
            }

        })
    }

    fun startPortLOcation(){
        // The order matters here: the state is recorded, the listener is attached, the order list
        // is sent, and only then is the start state pushed to the service.
        currentState = TrackEnum.START.type
        setPortLocationLIstener()
        val list = ArrayList<String>()
        list.add("FTO2023051600008")
        list.add("FTO2023051700003")
        mPortServiceConnection?.changeDeliveryOrderList(list)
        mPortServiceConnection?.setCurrentState(currentState)
    }

    fun stopPortLOcation(){
        // Stopping only pushes the stop state to the service; the listener and order list stay as
        // they were.
        currentState = TrackEnum.STOP.type
        mPortServiceConnection?.setCurrentState(currentState)


    }

    /**
     * Starts as "1" and is later overwritten with TrackEnum type values by the start and stop
     * methods.
     */
    var currentState = "1"

}
