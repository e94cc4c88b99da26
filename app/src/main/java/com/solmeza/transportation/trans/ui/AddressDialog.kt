/*
 * A dialog on the dialog_address_list layout that lists LocationDataBean rows in a RecyclerView.
 * The adapter starts with an empty list and is attached in initView. setListData hands rows to
 * that adapter, which belongs to the dialog rather than to its views.
 */
package com.solmeza.transportation.trans.ui

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.R
import com.solmeza.transportation.base.ui.BaseDialog
import com.solmeza.transportation.trans.adapter.LocationListAdapter
import com.solmeza.transportation.trans.bean.LocationDataBean

class AddressDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Created lazily on first access, whether that is setListData or initView, so both calls use
     * the same adapter.
     */
    val mLocationListAdapter by lazy { LocationListAdapter(arrayListOf()) }
    var address_recycler: RecyclerView? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_address_list
    }

    override fun initView() {
        address_recycler = findViewById(R.id.address_recycler)
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // LinearLayoutManager defaults to vertical orientation, giving a single scrolling column
        // of rows.
        address_recycler?.layoutManager = LinearLayoutManager(activity)
        address_recycler?.adapter = mLocationListAdapter
    }


    override fun isShowSlide(): Int = -1

    // Replaces the adapter's rows and redraws them, also when the dialog shows again
    fun setListData(data: MutableList<LocationDataBean>) {
        mLocationListAdapter?.setList(data)
    }

}
