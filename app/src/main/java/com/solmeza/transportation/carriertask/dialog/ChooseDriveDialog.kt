/*
 * Shows a selection dialog with a driver list and a car list, each backed by its own
 * DriverSelectAdapter, and passes searching, paging, refreshing and the final choice back to the
 * caller through lambdas. The caller sets the callbacks with setEditNameClick, setSelectResult,
 * getMore and getReFresh, picks the mode with setIsSelectPerson once the views exist, and feeds
 * pages in through setDataList with a flag naming the target list. Tapping a row stores it in
 * driveBean or carBean. The header tabs switch which list is visible and which list refresh and
 * search target, and the confirm button checks the stored choices against the mode before calling
 * result.
 */
package com.solmeza.transportation.carriertask.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.transportation.R
import com.solmeza.transportation.base.WzApplication
import com.solmeza.transportation.base.ext.ListDataUiState
import com.solmeza.transportation.base.ext.loadListData
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.carriertask.adapter.DriverSelectAdapter
import com.solmeza.transportation.trans.bean.TransListItemBean
import com.solmeza.transportation.util.ClickGuard
import com.solmeza.transportation.util.CommonExt
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@SuppressLint("UseCompatLoadingForDrawables")
class ChooseDriveDialog(context: Activity) :
    BaseDialog(context) {

    /**
     * Driver rows; a tapped row is stored in driveBean, and load-more asks the caller for more
     * with true.
     */
    private val driverSelectAdapter by lazy { DriverSelectAdapter() }

    /**
     * Same adapter type as the driver list, switched to car rows by setIsCar(true) at the start of
     * initView.
     */
    private val carSelectAdapter by lazy { DriverSelectAdapter() }

    lateinit var swipe_refresh: SwipeRefreshLayout

    /**
     * Hold the row last tapped in each list; setDataList clears the matching one when a refresh
     * page arrives, so a choice from the old page cannot be confirmed.
     */
    var carBean: TransListItemBean? = null
    var driveBean: TransListItemBean? = null

    lateinit var recyclerView: SwipeRecyclerView
    lateinit var carRecyclerView: SwipeRecyclerView

    override fun getLayoutId() = R.layout.choose_drive_car_person

    lateinit var img_close: ImageView
    lateinit var view_select_one: View
    lateinit var view_select_two: View

    lateinit var search_title_name: TextView
    lateinit var search_title_phone: TextView
    lateinit var list_name: TextView
    lateinit var list_phone: TextView
    lateinit var title_drive: TextView
    lateinit var title_car: TextView
    lateinit var title_car_ll: RelativeLayout
    lateinit var title_drive_ll: RelativeLayout

    lateinit var tv_cancel: TextView
    lateinit var tv_sure: TextView

    lateinit var seatch_edit_one: EditText
    lateinit var seatch_edit_two: EditText

    lateinit var select_title: LinearLayout

    lateinit var search_list: TextView


    /**
     *判断是否是选择司机数据
     */
    private var isSelectDrive = true

    /**
     *点击时判断是否选择司机数据
     */
    private var selectDrive = true

    /**
     * Search callback set by setEditNameClick; it gets the text of both search boxes and the
     * current tab, and reading it before it is set throws because it is lateinit.
     */
    lateinit var editName: (String, String, Boolean) -> Unit

    @SuppressLint("SetTextI18n")
    override fun initView() {
        carSelectAdapter.setIsCar(true)
        title_car = findViewById<TextView>(R.id.title_car)
        img_close = findViewById(R.id.img_close)
        view_select_one = findViewById(R.id.view_select_one)
        view_select_two = findViewById(R.id.view_select_two)

        search_title_name = findViewById(R.id.search_title_name)
        search_title_phone = findViewById(R.id.search_title_phone)
        list_name = findViewById(R.id.list_name)
        list_phone = findViewById(R.id.list_phone)
        title_drive = findViewById(R.id.title_drive)
        title_car_ll = findViewById(R.id.title_car_ll)
        title_drive_ll = findViewById(R.id.title_drive_ll)

        recyclerView = findViewById(R.id.rl_list)
        carRecyclerView = findViewById(R.id.rl_car_list)

        tv_cancel = findViewById(R.id.tv_cancel)
        tv_sure = findViewById(R.id.tv_sure)

        seatch_edit_one = findViewById(R.id.edit_one)
        seatch_edit_two = findViewById(R.id.edit_two)

        swipe_refresh = findViewById(R.id.swipe_refresh)
        search_list = findViewById(R.id.search_list)
        select_title = findViewById(R.id.select_title)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = driverSelectAdapter

        carRecyclerView.layoutManager = LinearLayoutManager(context)
        carRecyclerView.adapter = carSelectAdapter

        img_close.setOnClickListener {
            dismiss()
        }
        // The spinner is cleared at once rather than when data arrives, then a refresh is asked
        // for the tab that selectDrive names.
        swipe_refresh.setOnRefreshListener {
            swipe_refresh.isRefreshing = false
            reFresh(selectDrive)
        }

        // Each list pages on its own; the Boolean tells the caller which list wants more and
        // matches the isPerson flag the caller later passes to setDataList.
        driverSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            morePerson(true)
        }
        driverSelectAdapter.setSelectItemClick {
            driveBean = it
        }
        carSelectAdapter.loadMoreModule.setOnLoadMoreListener {
            morePerson(false)
        }
        carSelectAdapter.setSelectItemClick {
            carBean = it
        }
        // The current tab (selectDrive) is sent, not the mode, so in car mode a search made while
        // the driver tab is open searches drivers.
        search_list.setOnClickListener {
            editName(seatch_edit_one.text.toString(),seatch_edit_two.text.toString(),selectDrive)
        }
        tv_sure.setOnClickListener {
            // Nothing happens when ClickGuard.isClickAllowed returns false.
            if (ClickGuard.isClickAllowed()) {
                // In driver mode a driver must be chosen; in car mode both a driver and a car.
                if (isSelectDrive) {
                    if (driveBean != null) {
                        result(driveBean,carBean,isSelectDrive)
                    } else {
                        CommonExt.CustomToast(WzApplication.application,context.getString(R.string.error_please_select_driver)).show()
                    }
                } else if (driveBean != null && carBean != null) {
                    // Car mode needs both choices; switching tabs clears neither bean, so a driver
                    // picked on one tab and a car picked on the other both reach result.
                    result(driveBean,carBean,isSelectDrive)
                } else {
                    // With neither chosen the driver message shows first; with a driver but no
                    // car, the vehicle message shows.
                    CommonExt.CustomToast(WzApplication.application, context.getString(if (driveBean == null)
                        R.string.error_please_select_driver else R.string.anomaly_error_please_select_vehicle)).show()
                }
            }
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
        // The tab clicks change only selectDrive and the views; isSelectDrive, which drives
        // confirm checks, stays as setIsSelectPerson set it.
        title_drive_ll.setOnClickListener {
            selectDrive = true
            // The indicator bars are inverted per tab: the driver tab shows view_select_two, the
            // car tab shows view_select_one.
            view_select_one.visibility = View.GONE
            view_select_two.visibility = View.VISIBLE
            search_title_name.text = context.getString(R.string.driver_name)
            search_title_phone.text = context.getString(R.string.driver_phone)
            list_name.text = context.getString(R.string.driver_list_name)
            list_phone.text = context.getString(R.string.driver_list_phone)

            recyclerView.visibility = View.VISIBLE
            carRecyclerView.visibility = View.GONE
        }
        title_car_ll.setOnClickListener {
            selectDrive = false
            view_select_one.visibility = View.VISIBLE
            view_select_two.visibility = View.GONE
            search_title_name.text = context.getString(R.string.licence_plate)
            search_title_phone.text = context.getString(R.string.assignee)
            list_name.text = context.getString(R.string.licence_plate)
            list_phone.text = context.getString(R.string.assignee)

            recyclerView.visibility = View.GONE
            carRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun isShowSlide() = 2

    /**
     * isPerson picks the target list. A refresh page sets that adapter's lastPosition to -1 and
     * clears that list's bean before loadListData fills it using the shared swipe_refresh; for
     * example, a refreshed car page with carBean set leaves carBean null while driveBean is kept.
     */
    fun setDataList(data: ListDataUiState<TransListItemBean>, isPerson: Boolean) {
        if (isPerson) {
            if (data.isRefresh) {
                driverSelectAdapter.lastPosition = -1
                driveBean = null
            }
            loadListData(data, driverSelectAdapter, recyclerView, swipe_refresh)
        } else {
            if (data.isRefresh) {
                carSelectAdapter.lastPosition = -1
                carBean = null
            }
            loadListData(data, carSelectAdapter, carRecyclerView, swipe_refresh)
        }
    }

    /**
     * 搜索车，驾驶员数据
     */
    fun setEditNameClick(data1: (String, String, Boolean) -> Unit) {
        editName = data1
    }

    /**
     * 设置显示车，人的数据
     * @param isPerson : true 驾驶员  false 车辆
     */
    fun setIsSelectPerson(isPerson: Boolean) {
        // Touches views, so it must run after initView. Driver mode hides the tab header so only
        // the driver list can be reached; car mode shows the header and opens on the car list.
        isSelectDrive = isPerson
        if (isPerson) {
            select_title.visibility = View.GONE
            search_title_name.text = context.getString(R.string.driver_name)
            search_title_phone.text = context.getString(R.string.driver_phone)
            list_name.text = context.getString(R.string.driver_list_name)
            list_phone.text = context.getString(R.string.driver_list_phone)
            recyclerView.visibility = View.VISIBLE
            carRecyclerView.visibility = View.GONE
        } else {
            select_title.visibility = View.VISIBLE
            search_title_name.text = context.getString(R.string.licence_plate)
            search_title_phone.text = context.getString(R.string.assignee)
            list_name.text = context.getString(R.string.licence_plate)
            list_phone.text = context.getString(R.string.assignee)
            recyclerView.visibility = View.GONE
            carRecyclerView.visibility = View.VISIBLE
        }
        // Keeps the current tab in line with the mode so refresh and search first target the list
        // just shown.
        selectDrive = isPerson
    }

    /**
     * Called on confirm with (driver, car, mode); in driver mode the car argument may be null.
     */
    lateinit var result: (TransListItemBean?,TransListItemBean?,Boolean) -> Unit

    /**
     * Set by getMore and getReFresh; like the other lambdas, calling either before it is set
     * throws because it is lateinit.
     */
    lateinit var morePerson: (Boolean) -> Unit

    lateinit var reFresh: (Boolean) -> Unit

    /**
     * 设置确定按钮点击后的返回值
     */
    fun setSelectResult(data: (TransListItemBean?,TransListItemBean?,Boolean) -> Unit) {
        result = data
    }

    /**
     * 加载更多数据的方法
     */
    fun getMore(data: (Boolean) -> Unit) {
        morePerson = data
    }
    /**
     * 刷新数据的方法
     */
    fun getReFresh(data: (Boolean) -> Unit) {
        reFresh = data
    }
}
