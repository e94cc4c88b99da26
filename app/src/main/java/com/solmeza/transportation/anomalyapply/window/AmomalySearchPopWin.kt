/*
 * Builds a full-screen filter popup for an anomaly application list and collects a status, an
 * application type, a transaction subtype, a shipping mode, a carrier code and a date range into
 * one AnomalyListRequestBean. Each option list in the AnomalyInitBean gets a leading entry with an
 * empty value. Each label view's select listener writes the chosen itemValue straight into the
 * shared request bean. Picking an application type swaps the third label view to that type's
 * subtype list. The date fields open a CalendarPicker whose range is written back as yyyy-MM-dd
 * text, and confirm or cancel hands the bean and the constructor's type string to the callback
 * registered through setOnClick before dismissing.
 */
package com.solmeza.transportation.anomalyapply.window

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solmeza.transportation.R

import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme
import com.solmeza.mvvmlib.util.LogUtils
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBean
import com.solmeza.transportation.anomalyapply.bean.AnomalyInitBeanItem
import com.solmeza.transportation.anomalyapply.requestbean.AnomalyListRequestBean
import com.solmeza.transportation.base.AppData
import com.solmeza.transportation.util.TimeUtils
import com.solmeza.transportation.util.widget.BasePopupWindow
import com.solmeza.transportation.util.widget.LabelsView

import java.util.Date
import java.util.Locale

/**
 * The type argument is never inspected here; it is only forwarded to the callback on confirm and
 * cancel, and it defaults to an empty string.
 */
class AmomalySearchPopWin(
    context: Context,
    data:AnomalyInitBean,
    type:String = ""
): BasePopupWindow(getView(context)) {
    /**
     * Used as the log tag in selectLabs.
     */
    var TAG = AmomalySearchPopWin::class.java.simpleName
    var context:Context? = null
    var labels_first: LabelsView? = null
    var labels_two: LabelsView? = null
    var label_three: LabelsView? = null
    var label_four: LabelsView? = null
    var dataBean: AnomalyInitBean? = null
    var start_time: TextView? = null
    var end_time: TextView? = null
    /**
     * One instance lives for the popup's lifetime. Listeners mutate it field by field, and the
     * same object is passed to the callback on every confirm or cancel.
     */
    var anomalyListRequestBean= AnomalyListRequestBean()
    var currentType :String = ""
    /**
     * Zero in both range fields means no range has been picked yet, which onCalendarColorScheme
     * uses to choose a default range.
     */
    private var startTimeInMillis = 0L
    private var endTimeInMillis = 0L
    companion object {
        fun getView(context: Context):View{
            return LayoutInflater.from(context).inflate(R.layout.amomaly_search_win, null, false)
        }
    }
    /**
     * Starts as a no-op, so confirm and cancel only report results after setOnClick has replaced
     * it.
     */
    private var selectItem: ((AnomalyListRequestBean, String) ->Unit) = { _, type -> }

    init {
        this.context = context
        // The view handles looked up below all come from this freshly inflated view, which
        // replaces the content view given to the base constructor.
        contentView = getView(context)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        dataBean = data
        contentView?.apply {
            labels_first = findViewById(R.id.labels_first)
            labels_two = findViewById(R.id.labels_two)
            label_three = findViewById(R.id.label_three)
            label_four = findViewById(R.id.label_four)
            start_time = findViewById(R.id.start_time)
            end_time = findViewById(R.id.end_time)
            val back_image = findViewById<ImageView>(R.id.back_image)
            val confirm = findViewById<TextView>(R.id.confirm)
            val cancel_action = findViewById<TextView>(R.id.cancel_action)
            val carrier_code = findViewById<EditText>(R.id.carrier_code)
            val carrier_code_search = findViewById<LinearLayout>(R.id.carrier_code_search)
            // For these two account kinds the carrier code row is hidden. Confirm still reads the
            // EditText, which then stays empty unless text was set elsewhere.
            if(AppData.instance.extra == "CARRIER" || AppData.instance.extra == "DRIVER"){
                carrier_code_search.visibility = View.GONE//承运商登陆 或者司机账号不需要承运商代码搜索
            }
            data.applyForApprovalStatusList?.run {
                // The insert goes into the list held by data itself, so the list grows by one. Its
                // empty itemValue makes the status filter an empty string when this first entry is
                // picked.
                add(0,AnomalyInitBeanItem("全部",""))
                // Each label shows the item's itemText, falling back to an empty string when that
                // is null.
                labels_first?.setLabels(this) { label, position, data ->
                    data?.itemText?:""
                }
                labels_first?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                        if(isSelect){
                            // The cast assumes every label was built from AnomalyInitBeanItem,
                            // which holds for each list set in this class. Any other type would
                            // throw ClassCastException.
                            val selectData = data as AnomalyInitBeanItem
                            anomalyListRequestBean.status = "${selectData.itemValue}"
                        }
                    }
                })
            }
            data.applyForTypeList?.run {
                add(0,AnomalyInitBeanItem("全部",""))
                labels_two?.setLabels(this) { label, position, data ->
                    data?.itemText?:""
                }
                // These three subtype lists only receive their leading empty entry when
                // applyForTypeList is non-null, because the calls are nested inside its run block.
                data.anomalyApprovalTransactionTypeList?.run {
                    add(0,AnomalyInitBeanItem("全部",""))

                }
                data.changeApprovalTransactionTypeList?.run {
                    add(0,AnomalyInitBeanItem("全部",""))
                }
                data.costApprovalTransactionTypeList?.run {
                    add(0,AnomalyInitBeanItem("全部",""))
                }

                //类型切换时
                labels_two?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(label: TextView?, selected: Any?, isSelect: Boolean, position: Int) {
                        if(isSelect){
                            val selectData = selected as AnomalyInitBeanItem
                            anomalyListRequestBean.applyForType = "${selectData.itemValue}"
                            // The subtype list is about to be replaced, so a bizType picked from
                            // the previous type's list is dropped rather than sent with a
                            // mismatched applyForType.
                            anomalyListRequestBean.bizType = ""
                            // Each branch swaps both the labels and the listener of label_three.
                            // An empty value, from the leading entry, shows the combined list.
                            when(selectData.itemValue){
                                "" ->{
                                    // This listener runs after the init block finishes, so by then
                                    // the combined list already carries the leading entry added
                                    // further down.
                                    data.allApprovalTransactionTypeList?.run {
                                        label_three?.setLabels(this) { label, position, data ->
                                            data?.itemText?:""
                                        }
                                        label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                                            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                                                if(isSelect){
                                                    val selectData = data as AnomalyInitBeanItem
                                                    anomalyListRequestBean.bizType = "${selectData.itemValue}"
                                                }
                                            }
                                        })
                                    }
                                }
                                "ANOMALY_APPLY"->{
                                    data.anomalyApprovalTransactionTypeList?.run {
                                        label_three?.setLabels(this) { label, position, data ->
                                            data?.itemText?:""
                                        }
                                        label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                                            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                                                if(isSelect){
                                                    val selectData = data as AnomalyInitBeanItem
                                                    anomalyListRequestBean.bizType = "${selectData.itemValue}"

                                                }
                                            }
                                        })
                                    }
                                }
                                "CHANGE_APPLY" ->{
                                    data.changeApprovalTransactionTypeList?.run {
                                        label_three?.setLabels(this) { label, position, data ->
                                            data?.itemText?:""
                                        }
                                        label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                                            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                                                if(isSelect){
                                                    val selectData = data as AnomalyInitBeanItem
                                                    anomalyListRequestBean.bizType = "${selectData.itemValue}"

                                                }
                                            }
                                        })
                                    }
                                }
                                "COST_APPLY" ->{
                                    data.costApprovalTransactionTypeList?.run {
                                        label_three?.setLabels(this) { label, position, data ->
                                            data?.itemText?:""
                                        }
                                        label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                                            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                                                if(isSelect){
                                                    val selectData = data as AnomalyInitBeanItem
                                                    anomalyListRequestBean.bizType = "${selectData.itemValue}"
                                                }
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                })
            }

            //global select
            data.allApprovalTransactionTypeList?.run {
                // Until a type is picked, the third label view starts on the combined subtype
                // list, matching the empty value of the type list's leading entry.
                add(0,AnomalyInitBeanItem("全部",""))
                label_three?.setLabels(this) { label, position, data ->
                    data?.itemText?:""
                }
                label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                        if(isSelect){
                            val selectData = data as AnomalyInitBeanItem
                            anomalyListRequestBean.bizType = "${selectData.itemValue}"

                        }
                    }
                })
            }


            // The shipping mode choice goes to shipViaCode, which the cancel handler does not
            // clear.
            data.shipViaTypeList?.run {
                add(0,AnomalyInitBeanItem("全部",""))
                label_four?.setLabels(this) { label, position, data ->
                    data?.itemText?:""
                }
                label_four?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                    override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                        if(isSelect){
                            val selectData = data as AnomalyInitBeanItem
                            anomalyListRequestBean.shipViaCode = "${selectData.itemValue}"
                        }
                    }
                })
            }
            // Both date fields open the same range picker, and one picked range fills both fields
            // through setSelectData.
            start_time?.setOnClickListener {
                onCalendarColorScheme()
            }
            end_time?.setOnClickListener {
                onCalendarColorScheme()
            }

            cancel_action.setOnClickListener {
                // Cancel clears the inputs and the listed request fields to empty strings, then
                // still reports the bean to the callback instead of only closing.
                carrier_code.setText("")
                start_time?.text = ""
                end_time?.text = ""
                anomalyListRequestBean.applyForType = ""
                anomalyListRequestBean.status = ""
                anomalyListRequestBean.bizType = ""
                anomalyListRequestBean.carrierCode = ""
                anomalyListRequestBean.createTimeFrom = ""
                anomalyListRequestBean.createTimeTo = ""
                // Moves every label view back to position 0, the leading empty-value entry, and
                // restores the combined subtype list in the third view.
                resetRequestData()
                selectItem.invoke(anomalyListRequestBean,type)
                dismiss()
            }

            confirm.setOnClickListener {
                // The dates are read back from the text views, so they hold yyyy-MM-dd strings
                // after a pick and empty strings if no range was chosen or after cancel.
                anomalyListRequestBean.carrierCode = carrier_code.text?.toString()?:""
                anomalyListRequestBean.createTimeFrom = start_time?.text?.toString()?:""
                anomalyListRequestBean.createTimeTo = end_time?.text?.toString()?:""
                selectItem.invoke(anomalyListRequestBean,type)
                dismiss()
            }

            // Closes without invoking the callback, so the request bean keeps whatever selections
            // were made.
            back_image.setOnClickListener {
                dismiss()
            }
        }
    }

    fun onCalendarColorScheme() {
        //暂时切换成中文
        val configuration: Configuration? = context?.resources?.configuration
        val displayMetrics: DisplayMetrics?= context?.resources?.displayMetrics
        // Sets the locale on the context's shared Configuration object and applies it through
        // updateConfiguration before the picker is built, so the picker is created under that
        // locale.
        configuration?.locale = Locale.SIMPLIFIED_CHINESE
        context?.resources?.updateConfiguration(configuration, displayMetrics)
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val picker = CalendarPicker(context as Activity)
        val date = Date(System.currentTimeMillis())
        // Only before the first pick: the default range is now minus and plus three days, which is
        // 1000 × 3600 × 24 × 3 = 259,200,000 ms either side. Later openings reuse the last picked
        // range.
        if(startTimeInMillis == 0L && endTimeInMillis == 0L) {
            startTimeInMillis = date.time - 1000L * 3600L * 24L*3
            endTimeInMillis = date.time + 1000L * 3600L * 24L*3
        }
        picker.setSelectedDate(startTimeInMillis, endTimeInMillis)
        val textViewStart = picker.getTitleView()
        textViewStart.text = context?.getString(R.string.start_date_select)
        val textViewEnd = picker.getOkView()
        textViewEnd.text = context?.getString(R.string.end_date_select)
        // If context is null, colorScheme is null and that null is what setColorScheme receives.
        val colorScheme = context?.resources?.getColor(R.color.transparent)?.let {
            ColorScheme()
                .daySelectBackgroundColor(it)
                .dayStressTextColor(0xFF00AA00.toInt())
        };
        picker.setColorScheme(colorScheme)
        val weekLayout = picker.getBodyView()
        val weekAdapter = weekLayout.adapter
            .notify(false)
            .single(false)
        weekAdapter
            .intervalNotes("开始", context?.getString(R.string.end_label))
            .refresh()
        picker.setOnRangeDatePickListener { startDate, endDate ->
            startTimeInMillis = startDate.time
            endTimeInMillis = endDate.time
            // A null from formatDate becomes an empty string, so a failed format leaves the
            // matching field blank.
            setSelectData(TimeUtils.formatDate(startDate, "yyyy-MM-dd")?:"",TimeUtils.formatDate(endDate, "yyyy-MM-dd")?:"")
        }
        picker.show()
    }

    fun resetRequestData(){
        // Always selects index 0 and rebuilds the subtype list, which is the state the init block
        // first shows.
        selectLabs(0, true)
    }

    fun selectLabs(pos: Int, reset: Boolean ){
        // If contentView is null, the whole method does nothing.
        if (contentView != null) {
            LogUtils.debugInfo(TAG,"selectLabs")
            labels_first?.setSelects(pos)
            labels_two?.setSelects(pos)
            label_three?.setSelects(pos)
            label_four?.setSelects(pos)

            if(reset){
                // The rebuild undoes whichever type-specific list the type listener swapped into
                // the third view. It reattaches a listener that writes bizType from the combined
                // list.
                dataBean?.allApprovalTransactionTypeList?.run {
                    label_three?.setLabels(this) { label, position, data ->
                        data?.itemText?:""
                    }
                    label_three?.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
                        override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                            if(isSelect){
                                val selectData = data as AnomalyInitBeanItem
                                anomalyListRequestBean.bizType = "${selectData.itemValue}"

                            }
                        }
                    })
                }

            }

        }
    }

    /**
     * Replaces the callback used by both confirm and cancel, so only the last function passed is
     * called.
     */
    fun setOnClick(item: (AnomalyListRequestBean, String) ->Unit) {
        selectItem = item
    }

    fun setSelectData(start: String, end: String){
        TimeUtils.dealTimeStyle(start,"yyyy-MM-dd")
        TimeUtils.dealTimeStyle(end,"yyyy-MM-dd")
        // The strings are written as given, and confirm later copies these texts into
        // createTimeFrom and createTimeTo.
        start_time?.text = start
        end_time?.text = end
    }

}
