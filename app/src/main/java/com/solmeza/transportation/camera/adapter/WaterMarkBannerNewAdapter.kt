package com.solmeza.transportation.camera.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WaterMarkBannerNewAdapter(context: Context, data: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    lateinit var context: Context
    var list: List<Fragment> = mutableListOf()
    var fm:FragmentManager? =null

    init {
        this.context = context
        this.list = data
        this.fm = fm
    }
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var fragment = super.instantiateItem(container, position) as Fragment
        val fragment1 = list[position]
        // A restored fragment that differs from the current list entry is replaced by the list's one
        if(fragment!== fragment1) {
            // Committed immediately, allowing state loss, so the fragment is already added when it
            // is returned, even after state has been saved. It takes the pager's tag, so the pager
            // finds it after the next recreation.
            fm!!.beginTransaction().remove(fragment)
                .add(container.id, fragment1, "android:switcher:${container.id}:${getItemId(position)}").commitNowAllowingStateLoss()
            fragment = fragment1
        }
        return fragment
    }

    /**
     * Fragments still in list are left to the superclass so they can be reattached later; any
     * other fragment is removed outright, since getItem can never return it again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        when {
            list.contains(fragment) -> {
                super.destroyItem(container, position, obj)
            }
            else -> {
                fm!!.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
            }
        }
    }
}
