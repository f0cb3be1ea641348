/*
 * ViewPager adapter over a fragment list, in which only the currently visible fragment is moved to
 * the resumed state.
 */
package com.selmetix.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * fragmentList is a var, but assigning a new list does not notify the pager on its own.
 */
class ViewPagerAdapter(var fragmentList: List<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every page title is empty.
        return ""
    }
}
