/*
 * Bottom-sliding picker with one or two wheels: initView binds the views and wires each wheel to a
 * listener that stores its current pick, and confirm passes both picks to onDataSelectListener,
 * then closes. The second wheel gets an adapter only when data2 is non-null and non-empty.
 */
package com.solmeza.transportation.base.ui

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.solmeza.transportation.R
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class OptionSelectDialog(activity: Activity, private var title: String, data1: List<Any>, data2: List<Any>?) : BaseDialog(activity) {
    /**
     * Bound in initView, so these stay unset until the dialog is first created.
     */
    private lateinit var tv_title: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var picker_data1: WheelView
    private lateinit var picker_data2: WheelView

    companion object {
        fun getView(context: Context): View {
            // A null parent gives a detached view, while this class inflates its own layout
            // through getLayoutId.
            return LayoutInflater.from(context).inflate(R.layout.option_dialog, null, false)
        }
    }

    private var list1: List<Any> = data1
    var list2: List<Any>? = data2

    private var item1: Any? = null
    private var item2: Any?=null

    var onDataSelectListener: OnDataSelectListener? = null

    /**
     * item1 defaults to the first entry, and an empty list1 leaves it null. item2 has no default
     * and stays null until its wheel reports a selection.
     */
    init {
        if (list1.size > 0) {
            item1 = list1[0]
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.option_dialog
    }

    override fun initView() {
        tv_title = findViewById(R.id.tv_title)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)
        picker_data1 = findViewById(R.id.picker_data1)
        picker_data2 = findViewById(R.id.picker_data2)
        tv_title.text = title
        initWheel(picker_data1,list1,onItemSelectedListener1)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_confirm.setOnClickListener {
            // Sends the last stored picks, and with no listener set, confirm just closes.
            onDataSelectListener?.onDataSelect(item1, item2)
            dismiss()
        }

        if (list2 != null && list2!!.isNotEmpty()) {
            initWheel(picker_data2,list2!!,onItemSelectedListener2)
        }

    }

    /**
     * These run at construction, before onCreate calls initView, so they exist when passed to
     * initWheel. For example, index 2 on list1 = [a, b, c] stores c.
     */
    private val onItemSelectedListener1 = OnItemSelectedListener { index -> item1 = list1[index] }
    /**
     * list2 is a public var, so it is rechecked here.
     */
    private val onItemSelectedListener2 = OnItemSelectedListener { index -> item2 = if(list2 == null) null else list2!![index] }

    /**
     * 初始化wheelView
     */
    fun initWheel(wheel:WheelView,list:List<Any>,onItemSelectedListener: OnItemSelectedListener){
        wheel.setGravity(Gravity.CENTER)
        wheel.setTextColorCenter(context.resources.getColor(R.color.color_blue_82d1e8))
        wheel.setTextColorOut(context.resources.getColor(R.color.color_cy1))
        wheel.setCyclic(false) //是否可以循环
        wheel.setLineSpacingMultiplier(2f)
        // The adapter keeps a reference to the same list, so the listeners' index lookups match
        // the wheel's rows.
        wheel.adapter = MyWheelAdapter(list)
        wheel.setOnItemSelectedListener(onItemSelectedListener)
    }

    interface OnDataSelectListener {
        fun onDataSelect(item1: Any?, item2: Any?)
    }

    inner class MyWheelAdapter(val list: List<Any>) : WheelAdapter<Any> {
        override fun getItemsCount(): Int {
            return list.size
        }

        override fun getItem(index: Int): Any {
            return list[index]
        }

        fun indexOf(o: Any?): Int {
            return list.indexOf(o)
        }
    }

    /**
     * 1 picks BaseDialog's full-width bottom placement.
     */
    override fun isShowSlide(): Int {
        return 1
    }

    /**
     * Throws if called before the dialog is created, because tv_title is still unset.
     */
    fun setTitle(title:String){
        tv_title.text = title
    }

}
