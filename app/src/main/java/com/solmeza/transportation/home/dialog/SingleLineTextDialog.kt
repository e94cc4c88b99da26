/*
 * Shows a closable dialog with a title and a list of plain strings rendered by
 * SingleLineTextAdapter. The constructor inflates the layout and wires the views, so setTitle and
 * setData work any time after construction.
 */
package com.solmeza.transportation.home.dialog

import android.app.Activity
import com.solmeza.transportation.R
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.transportation.home.adapter.SingleLineTextAdapter

class SingleLineTextDialog : Dialog {
    var dataList = mutableListOf<String>()
    lateinit var title: TextView

    val mAdapter by lazy { SingleLineTextAdapter() }

    constructor(activity: Activity) : super(activity, R.style.AlertDialogTheme) {
        setContentView(R.layout.dailog_single_line_text)
        // Set before initView so the LinearLayoutManager receives the activity rather than null.
        this@SingleLineTextDialog.activity = activity
        initView()
    }

    var activity: Activity? = null

    private fun initView() {
        findViewById<ImageView>(R.id.dialog_close).setOnClickListener {
            dismiss()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.single_text_recycler)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter
        title = findViewById(R.id.tv_title)

    }

    /**
     * Writes into the layout's tv_title view, not the window title; a String argument resolves to
     * this overload rather than Dialog.setTitle(CharSequence).
     */
    fun setTitle(title: String) {
        this.title.text = title
    }


    fun setData(it: MutableList<String>) {
        dataList = it
        mAdapter.setMyList(it)
    }


}
