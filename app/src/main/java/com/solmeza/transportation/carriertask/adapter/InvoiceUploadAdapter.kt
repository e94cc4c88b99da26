/*
 * Shows an editable list of invoice number strings whose icons and text fields work only while
 * canDelete is set. A tap on the add or delete icon reports the row position and an action code to
 * the selectItem callback, which is left to change the list. Typing writes the new text straight
 * back into the adapter's data at that row, so the list reflects what was entered.
 */
package com.solmeza.transportation.carriertask.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.transportation.R

class InvoiceUploadAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_update_invoice_item) {

    /**
     * Receives the row position and 0 for add or 1 for delete. It must be assigned through
     * setSelectItemClick before an icon is tapped while canDelete is true.
     */
    lateinit var selectItem: (item: Int,type:Int) -> Unit
    var canDelete = false

    /**
     * Takes effect on each row when it is next bound.
     */
    fun setIsCanDelete(isCanChange: Boolean) {
        canDelete = isCanChange
    }

    fun setSelectItemClick(data: (item: Int,type:Int) -> Unit) {
        selectItem = data
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<EditText>(R.id.et_input_invoice).setText(item)
        if (canDelete) {
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            holder.getView<EditText>(R.id.et_input_invoice).isFocusable = true
            holder.getView<EditText>(R.id.et_input_invoice).isEnabled = true
        } else {
            holder.getView<ImageView>(R.id.iv_delete).visibility = View.GONE
            holder.getView<EditText>(R.id.et_input_invoice).isFocusable = false
            holder.getView<EditText>(R.id.et_input_invoice).isEnabled = false

        }
        // type 0: add, type 1: delete
        holder.getView<ImageView>(R.id.iv_add).setOnClickListener {
            if (canDelete) {
                // layoutPosition is read at tap time, so it matches the row's current place in the
                // list.
                selectItem.invoke(holder.layoutPosition,0)
            }
        }

        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            if (canDelete) {
                selectItem.invoke(holder.layoutPosition,1)
            }
        }

        holder.getView<EditText>(R.id.et_input_invoice).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    // The row index comes from layoutPosition at the moment the text changes, not
                    // from when the row was bound.
                    data[holder.layoutPosition] = s.toString()

                }
            })
    }
}
