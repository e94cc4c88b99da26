/*
 * Shows a full-screen order filter popup whose label groups, ship-to-party field and date range
 * fill a single OrderListRequestBean that is handed to the caller. The init block fills each label
 * group from a list in the OrderInitBean and wires selection listeners that write straight into
 * the request bean. The date fields open a range calendar, and the picked dates are written back
 * as yyyy-MM-dd text. Confirm copies the text fields into the bean, while cancel blanks every
 * filter and reselects the first label of each group; both then pass the bean and the
 * constructor's type to the callback set by setOnClick and dismiss the popup.
 */
package com.solmeza.transportation.home.win

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.R
import com.solmeza.transportation.carriertask.bean.SortFields
import com.solmeza.transportation.home.bean.OrderInitBean
import com.solmeza.transportation.home.bean.OrderInitBeanItem
import com.solmeza.transportation.home.requestbean.OrderListRequestBean
import com.solmeza.transportation.home.requestbean.SortFie
import com.solmeza.transportation.util.TimeUtils
import com.solmeza.transportation.util.widget.BasePopupWindow
import com.solmeza.transportation.util.widget.LabelsView

import java.util.Date
import java.util.Locale

/**
 * The type argument is not read by the popup itself; it is passed back unchanged with every
 * callback.
 */
class OrderSearchPopWin(context: Context, data: OrderInitBean, type: String = "") :
    BasePopupWindow(getView(context)) {

    /**
     * One request bean serves the whole lifetime of the popup: every listener and button edits
     * this same instance, and the callback receives the instance itself, not a copy.
     */
    var orderListRequestBean: OrderListRequestBean = OrderListRequestBean()

    var TAG = "AmomalySearchPopWin"

    /**
     * Does nothing until setOnClick replaces it, and only the confirm and cancel buttons invoke
     * it.
     */
    private var selectItem: (OrderListRequestBean, String) -> Unit = { _, _ ->

    }
    var context: Context? = null

    var dataBean: OrderInitBean? = null
    var labels_first: LabelsView? = null
    var labels_two: LabelsView? = null
    var label_three: LabelsView? = null
    var labels_branch: LabelsView? = null
    var start_time: TextView? = null
    var end_time: TextView? = null
    /**
     * Holds the last picked range in epoch milliseconds. When both values are 0, nothing has been
     * picked yet and the picker falls back to a default range. Only a pick changes these values.
     */
    private var startTimeInMillis: Long = 0L
    private var endTimeInMillis: Long = 0L

    companion object {
        fun getView(context: Context): View {
            return LayoutInflater.from(context).inflate(R.layout.order_search_win, null, false)
        }
    }


    fun resetRequestData(){
        selectLabs(0)
    }

    /**
     * Selects index pos in all four groups at once. With pos 0, this is the inserted all entry in
     * the three data groups and descending in the sort group. Does nothing while contentView is
     * null.
     */
    fun selectLabs(pos:Int){
        if (contentView != null) {
            LogUtils.debugInfo(TAG,"selectLabs")
            labels_first?.setSelects(pos)
            labels_two?.setSelects(pos)
            label_three?.setSelects(pos)
            labels_branch?.setSelects(pos)
        }
    }



    fun setOnClick(item: (OrderListRequestBean, String) -> Unit) {
        selectItem = item
    }

    init {
        this.context = context
        contentView = getView(context)

        width = RelativeLayout.LayoutParams.MATCH_PARENT
        height = RelativeLayout.LayoutParams.MATCH_PARENT

        //获得数据
        dataBean = data
        // Gives sortFields an entry before any listener runs, so the sort listener and cancel can
        // index sortFields[0].
        with(orderListRequestBean.sortFields){
            add(SortFie())
        }
        contentView?.let {

            labels_first = it.findViewById<LabelsView>(R.id.labels_first)
            labels_two = it.findViewById<LabelsView>(R.id.labels_two)
            label_three = it.findViewById<LabelsView>(R.id.label_three)
            labels_branch = it.findViewById<LabelsView>(R.id.labels_branch)
            start_time = it.findViewById(R.id.start_time)
            end_time = it.findViewById(R.id.end_time)

            val closeIvBt = it.findViewById<ImageView>(R.id.image_close)
            val confirmBt = it.findViewById<TextView>(R.id.confirm_action)
            val cancelBT = it.findViewById<TextView>(R.id.cancel_action)
            val shipToPartyCode = it.findViewById<EditText>(R.id.shipToPartyCode)

            val list = data.orderStatusList
            list?.let { obs->
                obs.add(0, OrderInitBeanItem("全部", ""))
                labels_first?.setLabels(obs){ item, index, item2 -> item2?.itemText ?: "" }
                labels_first?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(
                        label: TextView?,
                        label_data: Any?,
                        isSelect: Boolean,
                        position: Int
                    ) {
                        // Only the newly selected label is written. The deselect event of the
                        // previous label is ignored, so it cannot overwrite the value.
                        if (isSelect){
                            val bean = label_data as OrderInitBeanItem
                            orderListRequestBean.orderStatus = bean.itemValue.toString()
                        }
                    }
                })
            }

            val list2 = data.branchList
            list2?.let {obs->
                obs.add(0, OrderInitBeanItem("全部", ""))
                labels_branch?.setLabels(obs){ item, index, item2 -> item2?.itemText ?: "" }
                labels_branch?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(
                        label: TextView?,
                        label_data: Any?,
                        isSelect: Boolean,
                        position: Int
                    ) {
                        if (isSelect){
                            val bean = label_data as OrderInitBeanItem
                            orderListRequestBean.bizDivision = bean.itemValue.toString()
                        }
                    }
                })
            }


            val list3 = data.shipViaList
            list3?.let {obs->
                obs.add(0, OrderInitBeanItem("全部", ""))
                labels_two?.setLabels(obs){ item, index, item2 -> item2?.itemText ?: "" }
                labels_two?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(
                        label: TextView?,
                        label_data: Any?,
                        isSelect: Boolean,
                        position: Int
                    ) {
                        if (isSelect){
                            val bean = label_data as OrderInitBeanItem
                            orderListRequestBean.shipVia = bean.itemValue.toString()
                        }
                    }
                })
            }


            // The sort choices are fixed: index 0 is descending (false) and index 1 is ascending
            // (true). These match the false that cancel writes together with its reselect of index
            // 0.
            with(arrayListOf<SortFields>()){
                add(0, SortFields("倒序", false))
                add(1, SortFields("正序", true))
                label_three?.setLabels(this){ item, index, item2 -> item2?.itemText ?: "" }
                label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(
                        label: TextView?,
                        label_data: Any?,
                        isSelect: Boolean,
                        position: Int
                    ) {
                        if (isSelect){
                            val bean = label_data as SortFields
                            // The comparison == true also turns a null itemValue into descending.
                            orderListRequestBean.sortFields[0].asc = bean.itemValue == true
                        }
                    }
                })
            }

            //时间选择器
            start_time?.setOnClickListener{
                onCalendarColorScheme()
            }
            end_time?.setOnClickListener{
                onCalendarColorScheme()
            }

            // Blanks the text views and every filter in the bean, then reselects index 0 in all
            // groups so the labels match the blanked bean, and reports the result to the callback.
            // The stored picker range is kept, so the calendar reopens on the last pick.
            cancelBT.setOnClickListener {
                shipToPartyCode.setText("")

                start_time?.text = ""
                end_time?.text=""
                orderListRequestBean.shipVia = ""
                orderListRequestBean.shipToParty=""
                orderListRequestBean.orderStatus=""
                orderListRequestBean.bizDivision=""
                orderListRequestBean.createTimeFrom = ""
                orderListRequestBean.createTimeTo = ""
                orderListRequestBean!!.sortFields[0].asc = false
                resetRequestData()
                selectItem(orderListRequestBean,type)
                this@OrderSearchPopWin.dismiss()
            }

            // The free-text and date fields are read only here. Label choices were already written
            // by their listeners. Empty views give empty strings.
            confirmBt.setOnClickListener{
                orderListRequestBean.shipToParty = shipToPartyCode.text?.toString() ?: ""
                orderListRequestBean.createTimeFrom = start_time?.text?.toString() ?: ""
                orderListRequestBean.createTimeTo = end_time?.text?.toString() ?: ""
                selectItem(orderListRequestBean, type)
                this@OrderSearchPopWin.dismiss()
            }

            closeIvBt.setOnClickListener {
                this@OrderSearchPopWin.dismiss()
            }
        }
    }

    fun onCalendarColorScheme() {
        // show the picker in simplified Chinese
        val config = context?.resources?.configuration
        val dm = context?.resources?.displayMetrics
        config?.locale = Locale.SIMPLIFIED_CHINESE
        context?.resources?.updateConfiguration(config,dm)

        val picker =
            CalendarPicker(context as Activity?)
        val date = Date(System.currentTimeMillis())
        if (startTimeInMillis == 0L && endTimeInMillis == 0L) {
            // Sets the default range when nothing was picked. 3*24*60*60 is 259200, and
            // multiplying by 1000L gives 259200000 ms, so the range runs from three days before
            // now to three days after. The Long factor keeps the product in Long.
            startTimeInMillis = date.time - 3 * 24 * 60 * 60 * 1000.toLong()
            endTimeInMillis = date.time + 3 * 24 * 60 * 60 * 1000.toLong()
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis)


        val titleView = picker.getTitleView()
        titleView.text = context?.getString(R.string.real_query_history)

        val submitView = picker.getOkView()
        submitView.text = context?.getString(R.string.affirm_query)

        picker.setColorScheme(context?.resources?.let {
            ColorScheme()
                .daySelectBackgroundColor(it.getColor(R.color.tab_title_FF2761)) //选中日期的背景色
                .dayStressTextColor(0xFF00AA00.toInt()) //当天标注文字颜色
        })

        val dateMode = picker.getBodyView()
        // single(false) puts the calendar in range mode, which is what setOnRangeDatePickListener
        // below reports. The interval notes label the start and end days.
        dateMode.getAdapter().notify(false).single(false)
            .intervalNotes("开始", context?.getString(R.string.over)) //开始与结束
            .refresh()


        // Keeps the picked milliseconds so the next opening starts on this range, and shows both
        // dates as yyyy-MM-dd. A null format result becomes empty text.
        picker.setOnRangeDatePickListener { startDate, endDate ->
            startTimeInMillis = startDate.time
            endTimeInMillis = endDate.time
            setSelectData(TimeUtils.formatDate(startDate, "yyyy-MM-dd") ?: "",TimeUtils.formatDate(endDate, "yyyy-MM-dd") ?: "")
        }
        picker.show()

    }

    /**
     * Writes the two strings to the date views unchanged. Confirm later copies these texts into
     * createTimeFrom and createTimeTo.
     */
    fun setSelectData(start:String,end:String){
        TimeUtils.dealTimeStyle(start, "yyyy-MM-dd")
        TimeUtils.dealTimeStyle(end, "yyyy-MM-dd")
        start_time?.text = start
        end_time?.text = end
    }


}
