/*
 * A dialog on the dialog_address_detail layout that shows an address with its latitude and
 * longitude. initView looks up the text views, so setLocationData only fills them after initView
 * has run; before that the nullable fields make each assignment a no-op. The close icon only
 * dismisses, while entertv passes 1 to the registered click action and then dismisses.
 */
package com.solmeza.transportation.trans.ui

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog

class AddressDetailDialog(activity: Activity) : BaseDialog(activity) {

    var location_address: TextView? = null
    var location_lat: TextView? = null
    var location_lon: TextView? = null
    var location_tip: TextView? = null
    /**
     * Defaults to an empty lambda, so tapping entertv before setClickAction is called just
     * dismisses the dialog.
     */
    private var clickAction: (Int) -> Unit = {}
    var entertv: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_address_detail
    }

    override fun initView() {
        location_address = findViewById(R.id.location_address)
        location_lat = findViewById(R.id.location_lat)
        location_lon = findViewById(R.id.location_lon)
        location_tip = findViewById(R.id.location_tip)
        entertv = findViewById(R.id.entertv)

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        entertv?.setOnClickListener {
            clickAction(1)
            dismiss()
        }
    }


    override fun isShowSlide(): Int = -1

    fun setClickAction(clickAction: (Int) -> Unit) {
        this.clickAction = clickAction
    }

    /**
     * The numbers are shown through Double.toString, so 31.5 appears as "31.5" with no fixed
     * decimal places.
     */
    fun setLocationData(lat: Double, lon: Double, address: String) {
        location_address?.text = address
        location_lat?.text = lat.toString()
        location_lon?.text = lon.toString()
    }
}
