/*
 * Pages over a fixed fragment list, taking each page's fragment from the list itself. Only the
 * current page's fragment is resumed, and every page title is an empty string.
 */
package com.selmetix.component.trends.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DynamicHomeNewPagerAdapter(var fragmentList : ArrayList<Fragment>,fm: FragmentManager) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {

        return fragmentList[position];
    }

    override fun getCount() : Int {

        return fragmentList.size;
    }

    override fun getPageTitle(position: Int): CharSequence? {


        return "";
    }

}
