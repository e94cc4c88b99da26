/*
 * Builds the home screen and adapts it to the role returned by AppData.instance.getExtra(): that
 * role decides which menu tiles appear, which summary panels are hidden, and whether location
 * upload is checked. initData fills homeMenuList for the role, and initView wires that list into a
 * two-column grid whose click handler routes by tile title. Each onResume asks HomeViewModel to
 * reload notices, banners and counts; createObserver then copies those LiveData values into the
 * bound views and the tiles. Drivers also get location-upload checks, driven by resume, by
 * licence-refresh callbacks registered between onStart and onStop, and by the delivery order
 * numbers passed to LocationUploadCoordinator.
 */
package com.solmeza.transportation.home

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.solmeza.transportation.R
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyActivity
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.base.BaseFragment
import com.solmeza.transportation.base.ext.launchActivity
import com.solmeza.transportation.collectionmanagement.CollectionManagementActivity
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity
import com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity
import com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity
import com.solmeza.transportation.databinding.FragmentHomeBinding
import com.solmeza.transportation.home.adapter.HomeBannerAdapter
import com.solmeza.transportation.home.adapter.HomeMenuAdapter
import com.solmeza.transportation.home.bean.HomeMenuBean
import com.solmeza.transportation.home.ui.DeliveryManagementActivity
import com.solmeza.transportation.home.ui.InventoryControlActivity
import com.solmeza.transportation.home.ui.OrderListActivity
import com.solmeza.transportation.home.viewmodel.HomeViewModel
import com.solmeza.transportation.main.event.SwitchEvent
import com.solmeza.transportation.message.MessageActivity
import com.solmeza.transportation.report.manage.LocationUploadCoordinator
import com.solmeza.transportation.report.manage.LocationUploadSync
import com.solmeza.transportation.trans.TransActivity
import com.solmeza.transportation.trans.ui.TripLocationActivity
import com.solmeza.transportation.util.CommonExt
import eventbus.EventBusManager
import permission.rationale.CameraPermissionHandler
import permission.PermissionCallback
import permission.PermissionHelper

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {




    /**
     * Starts empty; banner images arrive later through the bannerData observer, which replaces its
     * contents.
     */
    private val homeBannerAdapter by lazy { HomeBannerAdapter(arrayListOf()) }

    /**
     * Shared by initData (fills it), the home data observer (writes anomalyNum in place) and the
     * click handler (reads title by position), so tile order here must match the adapter's order.
     */
    var homeMenuList = mutableListOf<HomeMenuBean>()  //菜单栏

    /**
     * Handed the same list instance in initData, which is why changes made to homeMenuList show up
     * after notifyDataSetChanged.
     */
    private val homeMenuAdapter by lazy { HomeMenuAdapter() }
//添加这个注册
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data !=null && result.resultCode == RESULT_OK) {
                // A missing "result_string" extra skips the launch without showing any toast.
                result.data?.getStringExtra("result_string")?.let {
                    val splitData = it.split(",");
                    val bundle = Bundle()
                    bundle.putString("values",splitData[0])
                    mActivity.launchActivity<CollectionManagementActivity>(bundle)
                }
            } else { //扫码失败
                CommonExt.CustomToast(mActivity, getString(R.string.error_recognition_failed)).show()
            }

    }

    /**
     * Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * even if the fragment instance lives on.
     */
    override fun createObserver() {
        super.createObserver()

        mViewModel.homeDateBean?.observe(viewLifecycleOwner) { homeDateBean ->

            mDatabind.executeTaskNum.text = homeDateBean.taskData?.waitAccomplish.toString()
            mDatabind.acceptingTaskNum.text = homeDateBean.taskData?.waitTakeIn.toString()
            mDatabind.driverApplyNum.text = homeDateBean.waitApply.toString()
            //设置待处理异常数anomalyNum(包括0)
            run {
                for (homeMenuItem in homeMenuList) {
                    if (homeMenuItem.title == getString(R.string.home_menu_exception)) {
                        homeMenuItem.anomalyNum = homeDateBean.waitHandlerApplyQty
                    }
                }
                // The whole grid is redrawn because the bean was changed in place and the adapter
                // has no record of which position changed.
                homeMenuAdapter.notifyDataSetChanged() // 刷新数据
            }

            // car_num and person_num are format strings; each gets the count converted to text,
            // one of the five vehicle states or four driver states.
            mDatabind.employCarNum.text = getString(R.string.car_num,homeDateBean.vehicleDate?.occupy.toString())
            mDatabind.returnTripCarNum.text = getString(R.string.car_num,homeDateBean.vehicleDate?.returnTrip.toString())
            mDatabind.freeCarNum.text = getString(R.string.car_num,homeDateBean.vehicleDate?.idle.toString())
            mDatabind.maintenanceCarNum.text = getString(R.string.car_num,homeDateBean.vehicleDate?.maintainOrRest.toString())
            mDatabind.leaveWulianCarNum.text = getString(R.string.car_num,homeDateBean.vehicleDate?.leaveWuLian.toString())

            mDatabind.employPersonNum.text = getString(R.string.person_num,homeDateBean.driverDate?.occupy.toString())
            mDatabind.returnTripPersonNum.text = getString(R.string.person_num,homeDateBean.driverDate?.returnTrip.toString())
            mDatabind.freePersonNum.text = getString(R.string.person_num,homeDateBean.driverDate?.idle.toString())
            mDatabind.restPersonNum.text = getString(R.string.person_num,homeDateBean.driverDate?.maintainOrRest.toString())
        }

        mViewModel.bannerData?.observe(viewLifecycleOwner) {
            // A copy of the list is passed, so the adapter does not share the LiveData's list.
            homeBannerAdapter.setDatas(it.toMutableList())
        }

        mViewModel.messageList?.observe(viewLifecycleOwner){ messageList ->
            mDatabind. marqueeTextView.setTextArraysAndClickListener(messageList.listData){

                mActivity.launchActivity<MessageActivity>()
            }
        }

        // This is the first use of locationUploadCoordinator on most paths. The lazy initializer
        // reads viewLifecycleOwner, so it must never run before the view exists.
        mViewModel.deliveryOrderNoList?.observe(viewLifecycleOwner){ orderList ->
            locationUploadCoordinator.handleDeliveryOrders(orderList)
        }
    }


    override fun initData() {
        super.initData()
         // Role codes are compared as literal strings. Any other value adds no tiles and leaves
         // every panel visible.
         when(AppData.instance.getExtra()){
            "CARRIER" ->{
                homeMenuList.add(HomeMenuBean(R.mipmap.home_order_search_icon, getString(R.string.home_menu_order_search),getString(
                    R.string.home_menu_tag_timely), R.drawable.blue_radius_10_color_0dcfef_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_handover_manager_icon, getString(R.string.home_menu_delivery),getString(
                        R.string.home_menu_tag_fast), R.drawable.blue_radius_10_color_144BFF_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_exception_reply_icon, getString(R.string.home_menu_exception),getString(
                        R.string.home_menu_tag_easy), R.drawable.base_3fc177_bg))
            }
            "COMMISSIONED_FACTORY" ->{
                homeMenuList.add(HomeMenuBean(R.mipmap.home_order_search_icon, getString(R.string.home_menu_order_search),getString(
                        R.string.home_menu_tag_timely), R.drawable.blue_radius_10_color_0dcfef_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_vehicle_collection_management, getString(R.string.home_menu_collection),getString(
                        R.string.home_menu_tag_easy), R.drawable.blue_radius_10_color_144BFF_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_confirmation_committee_reform, getString(R.string.home_menu_committee),getString(
                        R.string.home_menu_tag_fast), R.drawable.home_menu_committee_bg))

            }
            "WZ" ->{
                homeMenuList.add(HomeMenuBean(R.mipmap.home_order_search_icon, getString(R.string.home_menu_order_search),getString(
                        R.string.home_menu_tag_timely), R.drawable.blue_radius_10_color_0dcfef_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_exception_reply_icon, getString(R.string.home_menu_exception),getString(
                        R.string.home_menu_tag_easy), R.drawable.base_3fc177_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_inventory_img, getString(R.string.home_menu_inventory),getString(
                        R.string.home_menu_tag_accurate), R.drawable.blue_radius_10_color_144BFF_bg))
            }
            "DEALER" ->{
                // Dealers see only the menu. Their single tile reuses the order-search icon but
                // carries the collection title, so a click routes to
                // VehicleCollectionManagementListActivity.
                mDatabind.taskLl.visibility = View.GONE
                mDatabind.driverApplyLl.visibility = View.GONE
                mDatabind.transportCapacityLl.visibility = View.GONE
                homeMenuList.add(HomeMenuBean(R.mipmap.home_order_search_icon, getString(R.string.home_menu_collection),getString(
                    R.string.home_menu_tag_easy), R.drawable.blue_radius_10_color_144BFF_bg))

            }
            "DRIVER" ->{
                mDatabind.taskLl.visibility = View.GONE
                // Drivers keep only the driver-apply panel, whose count comes from waitApply in
                // the home data observer.
                mDatabind.driverApplyLl.visibility = View.VISIBLE
                mDatabind.transportCapacityLl.visibility = View.GONE
                homeMenuList.add(HomeMenuBean(R.mipmap.home_handover_manager_icon, getString(R.string.home_menu_delivery),getString(
                    R.string.home_menu_tag_fast), R.drawable.blue_radius_10_color_144BFF_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_exception_reply_icon, getString(R.string.home_menu_exception),getString(
                    R.string.home_menu_tag_easy), R.drawable.base_3fc177_bg))
                homeMenuList.add(HomeMenuBean(R.mipmap.home_location_img, getString(R.string.home_menu_location),getString(
                    R.string.home_menu_tag_precise), R.drawable.blue_radius_10_color_0dcfef_bg))
                // Starts the location-upload check once at setup; onResume and
                // licenseRefreshListener repeat it later.
                mViewModel.isNeedPostLocation()
            }
        }
        // The adapter takes homeMenuList itself, which lets the home data observer change entries
        // in place.
        homeMenuAdapter.setNewInstance(homeMenuList)

    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        // The grid has two columns, so three tiles fill one row and half of the next.
        mDatabind.menuList.layoutManager = GridLayoutManager(activity, 2)
        mDatabind.menuList.adapter = homeMenuAdapter

        // The banner advances every 3000 ms and loops without stopping. Taps are accepted but do
        // nothing.
        mDatabind.homeBanner.apply {
            setAdapter(homeBannerAdapter)
            setLoopTime(3000)
            isAutoLoop(true)
            setOnBannerListener { data: Any?, _: Int ->

            }
        }

        // Routing goes by title string, so a tile whose title matches no branch gets a null class
        // and its click is ignored.
        homeMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val activityClass = when(homeMenuList[position].title){
                getString(R.string.home_menu_inventory) -> InventoryControlActivity::class.java

                getString(R.string.home_menu_order_search) -> OrderListActivity::class.java
                getString(R.string.home_menu_delivery) -> DeliveryManagementActivity::class.java
                getString(R.string.home_menu_exception) -> ExceptionApplyActivity::class.java
                getString(R.string.home_menu_location) -> TripLocationActivity::class.java
                getString(R.string.home_menu_collection) -> VehicleCollectionManagementListActivity::class.java
                getString(R.string.home_menu_committee) -> CommitteeReformConfirmActivity::class.java
                getString(R.string.factory_self_inspection) -> FactorySelfInspectionActivity::class.java
                else -> null
            }
            activityClass?.let {
                mActivity.launchActivity(it)
            }

        }

    }

    /**
     * Asks for the media-read permissions together with CAMERA, with CameraPermissionHandler in
     * the flow. On grant it opens the zxing CaptureActivity through the startActivity launcher,
     * whose result handler above then parses the scan.
     */
    private fun requestCameraPresmission() {
        val permissions:List<String> = listOf("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_VIDEO","android.permission.READ_MEDIA_AUDIO")

        PermissionHelper.with(mActivity)
            .permissions(permissions)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionHandler())
            .request(object :PermissionCallback{
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // 执行所有权限都允许后的操作
                    val intent = Intent(mActivity, CaptureActivity::class.java)
                    startActivity.launch(intent)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // 提示用户权限被拒绝
                    CommonExt.CustomToast(mActivity, getString(R.string.error_please_allow_camera_permission)).show()
                }
            })


    }


    override fun layoutId(): Int = R.layout.fragment_home

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so that counts, notices and banners are fresh after returning
        // from a detail screen.
        mViewModel.getNoticesList()  //获取首页消息
        mViewModel.getBannerData()  //获取首页轮播图
        mViewModel.initData()
        // The callback given to the coordinator repeats the driver-only location check; other
        // roles pass through without a request.
        locationUploadCoordinator.onResume {
            if (AppData.instance.getExtra() == "DRIVER") {
                mViewModel.isNeedPostLocation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The same lambda instance is added here and removed in onStop, so callbacks reach the
        // fragment only while it is started.
        LocationUploadSync.addLicenseRefreshListener(licenseRefreshListener)
    }

    override fun onStop() {
        LocationUploadSync.removeLicenseRefreshListener(licenseRefreshListener)
        super.onStop()
    }

    /**
     * Holds the click handlers the layout calls through the "click" binding variable set in
     * initView.
     */
    inner class ProxyClick {

        fun goNoFinishTask() {

            // The two task shortcuts post the same event type and differ only in the first
            // argument.
            EventBusManager.getInstance().post(SwitchEvent(0 ,1))


        }

        fun goNoAcceptTask() {

            EventBusManager.getInstance().post(SwitchEvent(1 ,1))

        }

        /**
         * Roles other than WZ, CARRIER and DRIVER make this a no-op.
         */
        fun openInventoryOrHandover() {
            when (AppData.instance.getExtra()) {
                "WZ" -> mActivity.launchActivity<InventoryControlActivity>()
                "CARRIER", "DRIVER" -> mActivity.launchActivity<DeliveryManagementActivity>()
            }
        }


        fun openOrderList() {
            mActivity.launchActivity<OrderListActivity>()
        }

        fun openMessage() {
            mActivity.launchActivity<MessageActivity>()
        }

        fun openExceptionApply() {
            mActivity.launchActivity<ExceptionApplyActivity>()
        }

        /**
         * Both transport entries open TransActivity; the value of "trans_reminder_type" picks the
         * driver or manager variant.
         */
        fun openDriverTrans() {
            mActivity.launchActivity<TransActivity>(Bundle().apply {
                putString("trans_reminder_type", "trans_reminder_driver")
            })
        }

        fun openTrans() {
            mActivity.launchActivity<TransActivity>(Bundle().apply {
                putString("trans_reminder_type", "trans_reminder_manager")
            })
        }

        fun location() {
            mActivity.launchActivity<TripLocationActivity>()
        }
    }

    companion object {
        fun getInstance():HomeFragment   {
            return HomeFragment()
        }
    }

    /**
     * The coordinator takes the fragment as its permission host and is tied to the view lifecycle.
     * Its state-change callback only shows the waiting-for-location toast.
     */
    private val locationUploadCoordinator by lazy {
        LocationUploadCoordinator(
            permissionHost = this,
            lifecycleOwner = viewLifecycleOwner,
            onProjectStateChanged = {
                Toast.makeText(activity, getString(R.string.waiting_for_locate), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Stored as a val so that addLicenseRefreshListener and removeLicenseRefreshListener receive
     * the same reference. Non-driver roles ignore the refresh.
     */
    private val licenseRefreshListener: () -> Unit = {
        if (AppData.instance.getExtra() == "DRIVER") {
            mViewModel.isNeedPostLocation()
        }
    }

}
