/*
 * A full-screen filter popup for a carrier task list. It fills four label groups (order status,
 * branch, ship mode and sort order) from an init bean and a fixed sort list, and it collects
 * free-text filters and a date range. One CarrierTaskListRequest built in init is shared by every
 * listener: label taps write into it at once, while text fields and dates are copied in only when
 * the search button is tapped. Both the search and clear buttons pass that request and the
 * constructor's type string to the callback set by setOnClick, then dismiss.
 */
package com.solmeza.transportation.carriertask.window

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.carriertask.bean.CarrierTaskInitBean
import com.solmeza.transportation.carriertask.bean.DeliveryOrderStatus
import com.solmeza.transportation.carriertask.bean.LoadMode
import com.solmeza.transportation.carriertask.bean.ShipVia
import com.solmeza.transportation.carriertask.bean.SortFields
import com.solmeza.transportation.carriertask.requestbean.CarrierTaskListRequest
import com.solmeza.transportation.carriertask.requestbean.SortField
import com.solmeza.transportation.util.TimeUtils
import com.solmeza.transportation.util.widget.BasePopupWindow
import com.solmeza.transportation.util.widget.LabelsView
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

@SuppressLint("ClickableViewAccessibility")
class CarrierSearchPopWin(context: Context, data: CarrierTaskInitBean, type: String = "") : BasePopupWindow(getView(context)) {

    var TAG = "CarrierSearchPopWin"

    var context: Context? = null

    var start_time :TextView?=null
    var end_time :TextView?=null

    /**
     * The last picked range in epoch milliseconds. When both are zero, nothing has been picked
     * yet, and the picker then opens on a default range around the current time.
     */
    private var startTimeInMillis: Long = 0
    private var endTimeInMillis: Long = 0

    /**
     * Shown or hidden only through selectLabs(Boolean).
     */
    var top_driver : LinearLayout?=null
    var labels : LabelsView?=null
    var labels_first : LabelsView?=null
    var labels_two : LabelsView?=null
    var labels_branch : LabelsView?=null

    init {
        this.context = context
        var view = getView(context)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        contentView?.let {
            //排序
            labels = it.findViewById(R.id.labels)
            //发运到货状态筛选
            labels_first = it.findViewById(R.id.labels_first)
            //运输方式
            labels_two = it.findViewById(R.id.labels_two)
            top_driver = it.findViewById(R.id.top_driver)
            //分公司代码
            labels_branch = it.findViewById(R.id.labels_branch)

            val ivClose: ImageView = it.findViewById(R.id.iv_close)
            val layout: LinearLayout = it.findViewById(R.id.last_ll)
            val arrive_number: EditText = it.findViewById(R.id.arrive_number)
            val et_carrier_code: EditText = it.findViewById(R.id.et_carrier_code)
            val et_car_num: EditText = it.findViewById(R.id.et_car_num)
            val et_driver_name: EditText = it.findViewById(R.id.et_driver_name)

            start_time= it.findViewById(R.id.start_time)
            end_time= it.findViewById(R.id.end_time)

            val tv_reset: TextView = it.findViewById(R.id.RESET)
            val cancel_action: TextView = it.findViewById(R.id.cancel_action)

            // One request object lasts for the whole life of the window. Every listener writes
            // into this same instance and the callback receives it, so choices carry over between
            // openings. The added SortField ensures that sortFields[0] exists for the sort
            // listener and the clear button.
            var carrierListRequestBean = CarrierTaskListRequest()
            carrierListRequestBean?.sortFields?.add(SortField())
            // 承运商和司机角色不显示该筛选区域
            val carrierFilterLayout: LinearLayout = it.findViewById(R.id.carrier_code_ll)
            // For either role the carrier code area is hidden. Its EditText is still read on
            // search, so it then contributes its current text, normally empty.
            if(AppData.instance.extra == "CARRIER" || AppData.instance.extra == "DRIVER") carrierFilterLayout.visibility = View.GONE

            //获取并设置标签数据
            val labels_data_first = data?.deliveryOrderStatusList
            labels_data_first?.let { list ->
                list?.add(0, DeliveryOrderStatus("全部", ""))
                labels_first?.setLabels(list) { _, _, bean -> bean?.itemText ?: "" }
                labels_first?.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                    if (isSelect) {
                        val newData = data as DeliveryOrderStatus
                        // Only a select event writes here, so a deselect leaves the last chosen
                        // value in the request.
                        carrierListRequestBean?.orderStatus = newData.itemValue.toString()
                    }
                }
            }
            //分公司代码列表
            val labels_data_branch = data?.branchList
            labels_data_branch?.let { list ->
                list?.add(0, LoadMode("全部", ""))
                labels_branch?.setLabels(list) { _, _, bean -> bean?.itemText ?: "" }
                labels_branch?.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                    if (isSelect) {
                        val newData = data as LoadMode
                        carrierListRequestBean?.bizDivision = newData.itemValue.toString()
                    }
                }
            }
            //运输方式列表
            val labels_data_two = data?.shipViaList
            labels_data_two?.let { list ->
                list?.add(0, ShipVia("全部", ""))
                labels_two?.setLabels(list) { _, _, bean -> bean?.itemText ?: "" }
                labels_two?.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                    if (isSelect) {
                        val newData = data as ShipVia
                        carrierListRequestBean?.shipVia = newData.itemValue.toString()
                    }
                }
            }

            // Index 0 sets asc to false and index 1 sets it to true. The clear button writes
            // false, which matches selecting index 0.
            var sortLabs = ArrayList<SortFields>()
            sortLabs.add(0, SortFields("倒序",false))
            sortLabs.add(1, SortFields("正序",true))
            labels?.setLabels(sortLabs) { _, _, bean -> bean?.itemText ?: "" }
            labels?.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (isSelect) {
                    val newData = data as SortFields
                    carrierListRequestBean.sortFields[0].asc = newData.itemValue
                }
            }

            // Both date fields open the same range picker, and one pick fills both fields.
            start_time?.setOnClickListener {
                onCalendarColorScheme()
            }
            end_time?.setOnClickListener {
                onCalendarColorScheme()
            }

            // This button clears everything: it blanks the inputs and the request fields, selects
            // position 0 in every label group, and reports the cleared request.
            cancel_action.setOnClickListener {
                //清空筛选条件并查询

                //----------------   重置文本------------//
                arrive_number.setText("")
                et_carrier_code.setText("")
                et_car_num.setText("")
                et_driver_name.setText("")
                // Only the text is cleared. The millisecond range is kept, so the picker reopens
                // on the last picked range.
                start_time?.setText("")
                end_time?.setText("")

                carrierListRequestBean?.apply {
                    this.bizDivision = ""
                    this.shipToParty = ""
                    this.carrier = ""
                    this.carrierVehicleNo = ""
                    this.driverName = ""
                    this.receivingDateFrom = ""
                    this.receivingDateTo = ""
                    this.orderStatus = ""
                    this.shipVia = ""
                    this.sortFields[0].asc = false
                }
                resetRequestData()
                selectItem?.invoke(carrierListRequestBean,type)

                dismiss()
            }

            // This button runs the search. Text inputs and date texts are copied in now, while
            // label choices were already written when they were tapped.
            tv_reset.setOnClickListener {
                carrierListRequestBean?.apply {
                    this.shipToParty = arrive_number?.text?.toString()?:""
                    this.carrier = et_carrier_code?.text?.toString()?:""
                    this.carrierVehicleNo = et_car_num?.text?.toString()?:""
                    this.driverName = et_driver_name?.text?.toString()?:""
                    // The dates are read back from the TextViews, so they are either the
                    // yyyy-MM-dd strings set by setSelectData or empty.
                    this.receivingDateFrom = start_time?.text?.toString()?:""
                    this.receivingDateTo = end_time?.text?.toString()?:""
                }
                selectItem?.invoke(carrierListRequestBean,type)
                dismiss()
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This changes the locale of the shared app resources to simplified Chinese before the picker
     * is built, so the change outlasts the picker.
     */
    fun onCalendarColorScheme() {
        val configuration: Configuration? = context?.resources?.configuration
        var displayMetrics: DisplayMetrics? = context?.resources?.displayMetrics
        configuration?.locale = Locale.SIMPLIFIED_CHINESE
        context?.resources?.updateConfiguration(configuration, displayMetrics)


        // The context must be an Activity, because it is cast here for the picker.
        val picker = CalendarPicker(context as Activity?).apply {
            val nowDate = Date(System.currentTimeMillis())
            // With nothing picked, the range runs from now minus 259,200,000 ms to now plus the
            // same amount, which is three days each way. The product is computed as an Int, fits
            // within its range, and is then widened when added to the Long time.
            if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
                startTimeInMillis = nowDate.time - 3 * 24 * 60 * 60 * 1000
                endTimeInMillis = nowDate.time +  3 * 24 * 60 * 60 * 1000
            }
            setSelectedDate(startTimeInMillis, endTimeInMillis)
            getTitleView().text = this@CarrierSearchPopWin.context?.getString(R.string.start_time)
            getOkView().text = this@CarrierSearchPopWin.context?.getString(R.string.end_time)
            setColorScheme(this@CarrierSearchPopWin.context?.resources?.let { res ->
                ColorScheme().daySelectBackgroundColor(res.getColor(R.color.main_color))
                    .dayStressTextColor(0xff00aa00.toInt())
            })
            getBodyView().adapter.notify(false).single(false).intervalNotes("开始", this@CarrierSearchPopWin.context?.getString(R.string.text_end)).refresh()
            // The picked range is stored for the next opening and written to both fields as
            // yyyy-MM-dd text.
            setOnRangeDatePickListener { startDate: Date, endDate: Date ->
                startTimeInMillis = startDate.time
                endTimeInMillis = endDate.time

                val startTime = TimeUtils.formatDate(startDate, "yyyy-MM-dd") ?:""
                val endTime = TimeUtils.formatDate(endDate, "yyyy-MM-dd") ?:""
                setSelectData(startTime,endTime)
            }
        }
        picker.show()
    }

    override fun dismiss() {
        super.dismiss()

    }

    /**
     * 初始化搜索框筛选狀態
     */
    fun resetRequestData() {
        // Position 0 is the all entry in each filter group and the descending sort in the sort
        // group, which matches the values the clear button writes.
        selectLabs(0)
    }

    /**
     * The same index is applied to all four groups, so it must be valid for each of them.
     */
    fun selectLabs(position: Int) {
        contentView?.run {
            LogUtils.debugInfo(TAG,"selectLabs")
            labels?.setSelects(position)
            labels_first?.setSelects(position)
            labels_two?.setSelects(position)
            labels_branch?.setSelects(position)
        }
    }

    /**
     * This overload affects only the visibility of top_driver and leaves the label selections
     * unchanged.
     */
    fun selectLabs(hide : Boolean){
        if(hide) top_driver?.visibility = View.GONE
        else top_driver?.visibility = View.VISIBLE
    }

    /**
     * The default ignores the call, so until setOnClick is used, search and clear only dismiss the
     * window.
     */
    private var selectItem: (data: CarrierTaskListRequest,type : String) -> Unit = { _ ,type -> }

    fun setOnClick(item: (data: CarrierTaskListRequest,type : String) -> Unit) {
        selectItem = item
    }

    /**
     * Both strings are shown exactly as passed. The search listener later copies them into
     * receivingDateFrom and receivingDateTo.
     */
    fun setSelectData(start : String, end : String){
        TimeUtils.dealTimeStyle(start,"yyyy-MM-dd")
        TimeUtils.dealTimeStyle(end,"yyyy-MM-dd")
        start_time?.text = start
        end_time?.text = end
    }

    companion object {
        /**
         * The layout is inflated with no parent, so layout params on the root element of the XML
         * are not applied.
         */
        fun getView(context: Context): View {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.carrier_search_win, null, false)
            return view
        }

        /**
         * CarrierSearchClickListener's click: the same search the RESET button's own listener runs
         * (it reads the same fields, request and type), so the tap is handed to that button.
         */
        fun onResetClick(
            firstRef: Ref.ObjectRef<*>, secondRef: Ref.ObjectRef<*>, thirdRef: Ref.ObjectRef<*>,
            fourthRef: Ref.ObjectRef<*>, searchPopWin: CarrierSearchPopWin, fifthRef: Ref.ObjectRef<*>,
            searchText: String, v: View?
        ) {
            // Performing the click runs the RESET listener set in init. That listener reads the
            // current inputs at this moment, invokes the callback and dismisses the window.
            searchPopWin.contentView.findViewById<View>(R.id.RESET).performClick()
        }
    }
}
