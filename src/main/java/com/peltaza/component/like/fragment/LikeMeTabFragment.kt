/*
 * Hosts three child list fragments in a ViewPager under three text tabs, and keeps the selected
 * tab's text dark and the others grey whether the page changes by tap, swipe or event. The
 * container's background switches between a white and a red drawable. White is used when the
 * current page has data or CompleteUtils.check passes. The fragment registers on the default
 * EventBus when its view is created and unregisters in onDestroy. In between, main-thread events
 * update the visitor badge and the like-count label, switch to a given page and may open that
 * page's pay dialog.
 */
package com.peltaza.component.like.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.peltaza.component.like.R
import com.peltaza.component.like.event.BackgroundEvent
import com.selmetix.base.adapter.ViewPagerAdapter
import com.selmetix.base.event.MainTabRefreshRedDotEvent
import com.selmetix.base.event.SelectedLikeMeEvent
import com.selmetix.base.event.SelectedVisitMeEvent
import com.selmetix.base.event.VisitedNumClearRedDotEvent
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.view.BadgeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikeMeTabFragment : LifecycleFragment() {
    private lateinit var mViewPager: ViewPager
    private lateinit var tvLeft: TextView
    private lateinit var tvRight:TextView
    private lateinit var tvThird:TextView
    private lateinit var mVisitBadge: BadgeView
    private lateinit var mLeftBadge: BadgeView
    private lateinit var llAll:LinearLayout
    private lateinit var recentlyVisitedFragment: RecentlyVisitedFragment
    private lateinit var newLikeMeListFragment: NewLikeMeListFragment
    private lateinit var mutualAttractionFragment: MutualAttractionFragment
    private lateinit var adapter: ViewPagerAdapter
    private var index = 0

    private var event :BackgroundEvent?=null
    override fun getLayoutRes(): Int {
        return R.layout.like_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private var selfGirl = true

    /**
     * The isRegistered guard matters because onViewCreated can run again for the same fragment
     * instance when its view is recreated, while unregistering happens only in onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        mViewPager = view.findViewById(R.id.mViewPager)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        tvThird = view.findViewById(R.id.tv_third)
        mVisitBadge = view.findViewById(R.id.mVisitBadge)
        mLeftBadge = view.findViewById(R.id.mLeftVisitBadge)
        llAll=view.findViewById(R.id.ll_all)
        // The insertion order fixes the page indices used everywhere below: 0 is the recently
        // visited list, 1 the new like-me list, 2 the mutual attraction list.
        val list = ArrayList<Fragment>()
        newLikeMeListFragment = NewLikeMeListFragment()
        recentlyVisitedFragment = RecentlyVisitedFragment()
        mutualAttractionFragment = MutualAttractionFragment()
        selfGirl =  UserRepo.getInstance().isSelfGirl(requireActivity())
        list.add(recentlyVisitedFragment)
        list.add(newLikeMeListFragment)
        list.add(mutualAttractionFragment)
        adapter = ViewPagerAdapter(
            list,
            childFragmentManager
        )
        mViewPager.adapter = adapter
        // A limit equal to the page count (3) keeps every page retained once created, so the calls
        // below on getList and showPayDialog reach fragments whose pages are not on screen.
        mViewPager.offscreenPageLimit = list.size
        tvLeft.setOnClickListener {
            // Tapping the tab that is already current does nothing. Otherwise the colors are set
            // here and set again by onPageSelected once currentItem changes.
            if(mViewPager.currentItem == 0){
                return@setOnClickListener
            }
            tvLeft.setTextColor(resources.getColor(R.color.color_333333))
            tvRight.setTextColor(resources.getColor(R.color.color_999999))
            tvThird.setTextColor(resources.getColor(R.color.color_999999))
            mViewPager.currentItem = 0
        }
        tvRight.setOnClickListener {
            if(mViewPager.currentItem == 1){
                return@setOnClickListener
            }
            tvRight.setTextColor(resources.getColor(R.color.color_333333))
            tvLeft.setTextColor(resources.getColor(R.color.color_999999))
            tvThird.setTextColor(resources.getColor(R.color.color_999999))
            mViewPager.currentItem = 1
        }
        tvThird.setOnClickListener {
            if(mViewPager.currentItem == 2){
                return@setOnClickListener
            }
            tvThird.setTextColor(resources.getColor(R.color.color_333333))
            tvLeft.setTextColor(resources.getColor(R.color.color_999999))
            tvRight.setTextColor(resources.getColor(R.color.color_999999))
            mViewPager.currentItem = 2
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for both swipes and programmatic currentItem changes, so this is where tab
            // colors and the background are kept in step with the visible page.
            override fun onPageSelected(position: Int) {
                tvLeft.setTextColor(resources.getColor(if(position == 0)R.color.color_333333 else R.color.color_999999))
                tvRight.setTextColor(resources.getColor(if(position == 1)R.color.color_333333 else R.color.color_999999))
                tvThird.setTextColor(resources.getColor(if(position == 2)R.color.color_333333 else R.color.color_999999))
                // The third page is always treated as having data, so it never turns the
                // background red. For example, selecting page 0 while its list is empty and
                // CompleteUtils.check returns false gives the red background.
                val hasData:Boolean = when(position){
                    0->{
                        recentlyVisitedFragment.getList().isNotEmpty()
                    }
                    1->{
                        newLikeMeListFragment.getList().isNotEmpty()
                    }
                    else->{
                        true
                    }
                }
                if(hasData||CompleteUtils.check(requireContext())){
                    llAll.setBackgroundResource(R.drawable.bg_all_white)
                }else{
                    llAll.setBackgroundResource(R.drawable.bg_all_red)
                }
            }

        })
    }




    /**
     * Applies the same white/red rule as onPageSelected, but takes the has-data flag from the
     * event instead of reading the current page's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setBackground(event:BackgroundEvent){
        if(event.isHas||CompleteUtils.check(requireContext())){
            llAll.setBackgroundResource(R.drawable.bg_all_white)
        }else{
            llAll.setBackgroundResource(R.drawable.bg_all_red)
        }
    }

    override fun onResume() {
        super.onResume()
        SystemUiUtil.adjustStatusBarIcon(this, false)
    }

    private var red = false
    /**
     * The visitor badge shows only for a positive count, and its text caps at "99+". For example,
     * 150 gives "99+", 7 gives "7", and 0 hides the badge. The text is still assigned while the
     * badge is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabRefreshRedDotEvent(event: MainTabRefreshRedDotEvent) {
        val visitedNum = event.visitedNum
        mLeftBadge.visibility = if (visitedNum > 0) View.VISIBLE else View.GONE
        mLeftBadge.text = if (visitedNum > 99) "99+" else visitedNum.toString()
        val likedNum = event.likedNum
        // A positive like count puts the count in front of the label text. Zero or below shows the
        // fixed label instead.
        if(likedNum>0){
            tvRight.text = "${likedNum}人喜欢我"
        }else{
            tvRight.text = "喜欢我的"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVisitedNumClearRedDotEvent(event: VisitedNumClearRedDotEvent) {
        // Clears both the text and the visibility, so the badge stays hidden until a later refresh
        // event brings a positive count.
        mLeftBadge.text = ""
        mLeftBadge.visibility = View.GONE
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedLikeMeEvent(event: SelectedLikeMeEvent) {
        // Switching only when page 1 is not current avoids a redundant selection. Setting
        // currentItem also triggers onPageSelected, which recomputes the background.
        if(mViewPager.currentItem != 1){
            tvLeft.setTextColor(resources.getColor(R.color.color_999999))
            tvRight.setTextColor(resources.getColor(R.color.color_333333))
            tvThird.setTextColor(resources.getColor(R.color.color_999999))
            mViewPager.currentItem = 1
        }
        // The pay dialog opens whenever isShow is set, whether or not the page had to change.
        if(event.isShow) newLikeMeListFragment.showPayDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedVisitMeEvent(event: SelectedVisitMeEvent) {
        // Mirrors the like-me handler for page 0, the recently visited list.
        if(mViewPager.currentItem != 0){
            tvLeft.setTextColor(resources.getColor(R.color.color_333333))
            tvRight.setTextColor(resources.getColor(R.color.color_999999))
            tvThird.setTextColor(resources.getColor(R.color.color_999999))
            mViewPager.currentItem = 0
        }
        if(event.isShow) recentlyVisitedFragment.showPayDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated; the isRegistered check avoids
        // unregistering a subscriber that was never registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


}
