/*
 * ViewPager2 adapter that returns fragments from a fixed list by position, with the page count
 * equal to the list size.
 */
package com.selmetix.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentActivity: FragmentActivity, private val datas: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Returns the same instance from the list each time instead of building a new one.
        return datas[position]
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
