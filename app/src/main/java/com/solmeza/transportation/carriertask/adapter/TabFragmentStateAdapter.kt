/*
 * Backs a ViewPager2 with a fixed list of fragments and builds a custom tab header for each page,
 * showing its title and a count badge.
 */
package com.solmeza.transportation.carriertask.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solmeza.transportation.R
import com.solmeza.transportation.util.LogUtil

import java.util.ArrayList

class TabFragmentStateAdapter(
    val fragment: FragmentActivity,
    val mList: ArrayList<Fragment>,
    val mTitle: Array<String>
) :
    FragmentStateAdapter(fragment) {

    /**
     * Returns the prebuilt instance at that index, so mList needs at least as many fragments as
     * mTitle has titles.
     */
    override fun createFragment(position: Int): Fragment {
        LogUtil.logInfo("createFragment position$position")

        return mList[position]
    }

    override fun getItemCount(): Int {
        return mTitle.size
    }

    fun getTabView(position: Int, num: Int): View {
        val view = LayoutInflater.from(fragment)
            .inflate(R.layout.tab_header, null)
        val tv_tab_title: TextView = view.findViewById(R.id.tvHeader)
        val tv_tab_msg = view.findViewById<TextView>(R.id.tvNum)

        tv_tab_title.text = mTitle[position]
        // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
        if (num > 99) {
            tv_tab_msg.text = "99+"
        } else {
            tv_tab_msg.text = num.toString()
        }

        return view
    }


}
