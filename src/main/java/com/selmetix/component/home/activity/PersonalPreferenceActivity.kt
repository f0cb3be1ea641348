/*
 * Shows two preference fragments in a ViewPager2 under a custom tab layout and keeps the two in
 * step both ways. Tapping a tab sets the pager's current item, and swiping to a page sets the tab
 * layout's current tab. The titles array and fragments list are parallel by index: tab 0 maps to
 * PreferenceLikeFragment and tab 1 to PreferenceUnLikeFragment. The back button in the title bar
 * goes through onClick to onBackPressed.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selmetix.base.adapter.ViewPager2Adapter
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.widget.tablayout.listener.CustomTabEntity
import com.selmetix.base.widget.tablayout.listener.OnTabSelectListener
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.TabEntity
import com.selmetix.component.home.databinding.ActivityPersonlPreferenceBinding
import com.selmetix.component.home.fragment.PreferenceLikeFragment
import com.selmetix.component.home.fragment.PreferenceUnLikeFragment
import androidx.viewpager2.widget.ViewPager2

class PersonalPreferenceActivity : LifecycleActivity() , View.OnClickListener{

    private lateinit var fragments:MutableList<Fragment>
    private lateinit var mBinding:ActivityPersonlPreferenceBinding
    private lateinit var adapter: ViewPager2Adapter

    /**
     * The order must match the order in which fragments are added, because tab position i is used
     * directly as pager item i.
     */
    private val mTitles = arrayOf("我喜欢的", "无感的人")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personl_preference)
        SystemUiUtil.enableStatusBarTranslucent(this, mBinding.mTitleBar)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        fragments = ArrayList()
        // Adding in this order makes page 0 the first title's fragment and page 1 the second's.
        fragments.add(PreferenceLikeFragment())
        fragments.add(PreferenceUnLikeFragment())
        adapter = ViewPager2Adapter(this, fragments)
        mBinding.viewPager2.adapter  = adapter
        mBinding.mBackButton.setOnClickListener(this)

        for (title in mTitles) {
            mTabEntities.add(TabEntity(title))
        }
        // Called after the loop, so the tab layout gets both entries at once.
        mBinding.tablayout.setTabData(mTabEntities)

        mBinding.tablayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // When the pager then reports onPageSelected, it writes back the same position the
                // tab already shows.
                mBinding.viewPager2.currentItem = position
            }

            // Reselecting the current tab deliberately does nothing.
            override fun onTabReselect(position: Int) {
            }

        })
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Covers swipes, which change pages without going through the tab listener.
                mBinding.tablayout.currentTab = position
            }
        })
    }

    override fun onClick(v: View?) {
        // Only the back button is handled, and clicks from any other view fall through with no
        // effect.
        when(v){
            mBinding.mBackButton -> {
                onBackPressed()
            }
        }
    }
}
