/*
 * A bottom tab bar that drives a ViewPager2. Tab clicks call setSelected, which moves the pager,
 * and the pager's page-selected callback then restyles every tab, stores the position, logs an
 * analytics event and notifies the Callback. attach must run first, because setSelected and
 * getSelected reach the pager only through the weak reference that attach sets. Icons may come
 * from server config, badge setters also update the launcher badge, and doAnim animates the bar's
 * height to hide or show it.
 */
package com.peltaza.v

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.R
import com.peltaza.base.custom.app.MainTab
import com.peltaza.databinding.LayoutMainTabGroupBinding
import com.netease.nim.uikit.common.badger.Badger
import com.netease.nim.uikit.mu.event.DoubleClickToNextUnreadEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.RxBus
import java.lang.ref.WeakReference
import kotlin.math.abs

class MainTabGroup : LinearLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout; getTabButton and changeButtonIcon search those children.
     */
    private val binding: LayoutMainTabGroupBinding = LayoutMainTabGroupBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var callback: Callback? = null
    /**
     * Null until attach runs; until then setSelected does nothing and getSelected returns -1. The
     * weak reference keeps the bar from holding the pager alive.
     */
    private var pagerRef: WeakReference<ViewPager2>? = null
    /**
     * -1 means the full height is not yet known; the first doAnim call records the measured height
     * here and later uses it as the shown height and to scale the animation duration.
     */
    private var barDefaultHeight: Float = -1f
    /**
     * Used as the adapter's item count, the offscreen page limit and the minimum size of the
     * server icon lists.
     */
    private var tabCount = MainTab.values().size
    private var hideAnimator: ValueAnimator? = null
    /**
     * Last requested hide state; doAnim ignores a repeat of the same value, so a first
     * doAnim(false) does nothing.
     */
    private var hideOld: Boolean = false


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs) {
        orientation = VERTICAL
        clipChildren = false
        binding.mHomeMainTab.tabPosition = MainTab.Home.tabPosition
        binding.mHomeMainTab.setOnClickListener {
            setSelected(binding.mHomeMainTab.tabPosition)
        }
        binding.mPrefectureMainTab.tabPosition = MainTab.Prefecture.tabPosition
        binding.mPrefectureMainTab.setOnClickListener {
            setSelected(binding.mPrefectureMainTab.tabPosition)
        }
        binding.mDynamicMainTab.tabPosition = MainTab.Dynamic.tabPosition
        binding.mDynamicMainTab.setOnClickListener {
            setSelected(binding.mDynamicMainTab.tabPosition)
        }
        binding.mChatMainTab.tabPosition = MainTab.Chat.tabPosition
        binding.mChatMainTab.setOnClickListener {
            // The tag records whether Chat was already selected at click time; the double-click
            // listener reads it, so only a double click on an already selected Chat tab posts the
            // jump-to-next-unread event.
            val selectedIsChat = getSelected() == binding.mChatMainTab.tabPosition
            it.tag = selectedIsChat
            if (selectedIsChat) return@setOnClickListener
            setSelected(binding.mChatMainTab.tabPosition)
        }
        binding.mChatMainTab.setOnDoubleClickListener(object : MainTabButton.OnDoubleClickListener {
            override fun onDoubleClick(v: MainTabButton) {
                if (v.tag == true) {
                    RxBus.getInstance().post(DoubleClickToNextUnreadEvent())
                }
            }
        })
        binding.mPersonalMainTab.tabPosition = MainTab.Personal.tabPosition
        binding.mPersonalMainTab.setOnClickListener {
            setSelected(binding.mPersonalMainTab.tabPosition)
        }
        binding.mDynamicPublish.setOnClickListener {
            // The fast-click guard stops one burst of taps from opening the route several times.
            if (ClickUtils.isFastClick()) return@setOnClickListener
            binding.mDynamicMainTip.visibility = View.GONE
            ARouter.getInstance()
                .build("/trends/dynamic_notice_dialog_activity")
                .withBoolean("pref_key_first_see_trends", true)
                .navigation()
        }
        // Runs once at construction, so icons reflect the config stored at that moment.
        setIconFromServer()
    }

    // 向上发送切换的事件，由方法 attach 负责
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Both button clicks and calls to setSelected reach the private onPageSelected
                // this way, so styling and the Callback run in one place.
                this@MainTabGroup.onPageSelected(position)
            }
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops the pager from calling back into a detached view; end() jumps the
        // animator to its final height before it is dropped.
        pagerRef?.get()?.unregisterOnPageChangeCallback(pageChangeCallback)
        hideAnimator?.end()
        hideAnimator = null
    }

    /*隐藏动态小红点引导*/
    fun hideDynamicMainTip(hide: Boolean) {
        // Only ever hides the tip; passing false leaves it unchanged.
        if (hide && binding.mDynamicMainTip.visibility == View.VISIBLE) binding.mDynamicMainTip.visibility =
            View.GONE
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setHomeTitle(title: String) {
        binding.mHomeMainTab.setTitle(title)
    }

    // 同时设置桌面小红点
    fun setLikeDot(count: Int) {
        // setLikeDot and setChatDot write the same launcher badge, so whichever is called last
        // sets it.
        Badger.updateBadgerCount(count)
        binding.mPrefectureMainTab.setBadge(count, false)
    }

    // 同时设置桌面小红点
    fun setChatDot(count: Int) {
        // A negative count means "ask NIM for the total unread count" instead of using the
        // argument.
        val badge = if (count < 0) NIMClient.getService(MsgService::class.java).totalUnreadCount else count
        Badger.updateBadgerCount(badge)
        binding.mChatMainTab.setBadge(badge,false)
    }

    //viewpager2 页面选中变化时的回调，设置回调告诉到全局监听，并将页面类型写入本地
    private fun onPageSelected(tabPosition: Int) {
        OneTagRepo.getInstance().get(context).run {
            this.tabValue = tabPosition
            OneTagRepo.getInstance().store(context, this)
        }
        // The bar is dark only if the selected button has darkMode; if no button matches the
        // position it stays light.
        val dark = getTabButton(this, tabPosition)?.darkMode ?: false
        setBackgroundColor(Color.parseColor(if (dark) "#0F141A" else "#FFFFFF"))
        val textColorRes = if (dark) R.color.main_tab_text_selector_2 else R.color.main_tab_text_selector
        val colorStateList = context.resources.getColorStateList(textColorRes)
        changeOneTab(binding.mHomeMainTab, tabPosition, colorStateList)
        changeOneTab(binding.mPrefectureMainTab, tabPosition, colorStateList)
        changeOneTab(binding.mDynamicMainTab, tabPosition, colorStateList)
        changeOneTab(binding.mChatMainTab, tabPosition, colorStateList)
        changeOneTab(binding.mPersonalMainTab, tabPosition, colorStateList)
        // changeOneTab disables the selected button, so when Dynamic is selected its button is
        // hidden and the publish button shows in its place, and the reverse otherwise.
        binding.mDynamicMainTab.visibility = if (binding.mDynamicMainTab.isEnabled) VISIBLE else GONE
        binding.mDynamicPublish.visibility = if (!binding.mDynamicMainTab.isEnabled) VISIBLE else GONE
        // The tip shows only while the publish button is visible and the first-see flag is unset;
        // the next lines set the flag, so it appears on the first such selection only.
        binding.mDynamicMainTip.visibility =
            if (binding.mDynamicPublish.visibility == VISIBLE && !PrefsUtil.getBoolean(
                        context,
                        "pref_key_first_see_trends",
                        false
                    )
            ) VISIBLE else GONE
        if (binding.mDynamicMainTip.visibility == VISIBLE) {
            PrefsUtil.setBoolean(context, "pref_key_first_see_trends", true)
        }

        // 底部切换的时候
        if (tabPosition != MainTab.Prefecture.tabPosition) {
            if (tabPosition == MainTab.Dynamic.tabPosition) {
                MEvent.onEvent(context, "bp_179")
            } else if (tabPosition == MainTab.Chat.tabPosition) {
                MEvent.onEvent(context, "bp_44")
            } else if (tabPosition == MainTab.Personal.tabPosition) {
            } else {
                MEvent.onEvent(context, "bp_01")
            }
        }
        callback?.onTabSelectedChanged(tabPosition)
    }

    private fun changeOneTab(
        button: MainTabButton, tabPosition: Int,
        textColor: ColorStateList
    ) {
        // Only the button matching the position is disabled, and the color state list resolves
        // against that enabled state.
        button.isEnabled = button.tabPosition != tabPosition
        button.setTitleColor(textColor)
    }

    private fun setIconFromServer() {
        val tabIcons = ConfigRepo.getInstance().get(context)?.tab_icons
        //下发错误数或未下发,取本地图标
        if (tabIcons == null || tabIcons.code <= 0 || (tabIcons.selectedIcons?.size ?: 0) != (tabIcons.normalIcons?.size
                ?: 0) || (tabIcons.normalIcons?.size
                ?: 0) < tabCount
        ) return
        changeButtonIcon(tabIcons, this)
    }

    /**
     * Depth-first search through nested ViewGroups that returns the first button with the given
     * position.
     */
    private fun getTabButton(target: ViewGroup, tabPosition: Int): MainTabButton? {
        val length = target.childCount
        for (i in 0 until length) {
            val child = target.getChildAt(i)
            if (child is MainTabButton) {
                if (child.tabPosition == tabPosition) return child
            } else if (child is ViewGroup) {
                getTabButton(child, tabPosition)?.let {
                    return it
                }
            }
        }
        return null
    }

    private fun changeButtonIcon(tabIcons: ConfigRepo.TabIcons, target: ViewGroup) {
        val length = target.childCount
        for (i in 0 until length) {
            val child = target.getChildAt(i)
            if (child is MainTabButton) {
                // Both lists are indexed by tabPosition, which relies on the size check in
                // setIconFromServer.
                child.setIcon(
                    tabIcons.normalIcons[child.tabPosition],
                    tabIcons.selectedIcons[child.tabPosition]
                )
            } else if (child is ViewGroup) {
                changeButtonIcon(tabIcons, child)
            }
        }
    }

    fun attach(activity: FragmentActivity, pager: ViewPager2) {
        pager.adapter = MainPagerAdapter(activity, tabCount)
        // With saving off the pager does not restore its old page, so the start tab comes from
        // config below.
        pager.isSaveEnabled = false
        pager.isUserInputEnabled = false//禁止手势滑动
        // A limit equal to the page count keeps every tab's fragment alive once created.
        pager.offscreenPageLimit = tabCount
        pager.registerOnPageChangeCallback(pageChangeCallback)
        pagerRef = WeakReference(pager)
        // 用本地配置的作为默认值
        val target = ConfigRepo.getInstance().get(context).icon_change_value
        setSelected(target)
    }

    // 对应到 ViewPager2
    fun setSelected(current: Int) {
        // Switches without smooth scrolling; negative positions and calls before attach are
        // ignored.
        if (current > -1) pagerRef?.get()?.setCurrentItem(current, false)
    }

    private fun getSelected(): Int {
        val pager = pagerRef?.get()
        return pager?.currentItem ?: -1
    }

    /**
     * 隐藏底部tab
     */
    fun doAnim(hide: Boolean) {
        if (hideOld == hide) return
        hideOld = hide
        val oldAnimator = hideAnimator
        if (oldAnimator != null) {
            if (oldAnimator.isRunning) {
                oldAnimator.cancel()
            }
        }

        // The current measured height is the start value, so a cancelled animation resumes from
        // where it stopped.
        val oldH = measuredHeight.toFloat()
        if (barDefaultHeight == -1f) {
            barDefaultHeight = oldH
        }
        val targetH = if (hide) 0f else barDefaultHeight
        // Nothing to animate if the bar is already at the target height.
        if (oldH == targetH) return

        if (hideAnimator == null) {
            hideAnimator = ValueAnimator()
            hideAnimator?.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Reassigning layoutParams after changing the height makes the view lay out again
                // on every frame.
                layoutParams = layoutParams.also { it.height = value.toInt() }
            }
        }

        hideAnimator?.run {
            interpolator =
                if (hide) AccelerateInterpolator() else DecelerateInterpolator()
            setFloatValues(oldH, targetH)
            // The duration scales with distance so a full hide or show takes 400 ms; for example,
            // with a 160 px bar cancelled at 80 px, showing again takes 80 * 400 / 160 = 200 ms.
            duration = (abs(targetH - oldH) * 400 / barDefaultHeight).toLong()
            start()
        }
    }

    /**
     * Builds each page's fragment through ARouter from the tab position.
     */
    private class MainPagerAdapter(fragmentActivity: FragmentActivity, private val count: Int)
        : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return count
        }

        override fun createFragment(position: Int): Fragment {
            // Any position that matches no listed tab falls back to the home fragment.
            val target: String = when (position) {
                //爱她
                MainTab.Prefecture.tabPosition -> "/like/fragment_likes_tab"
                MainTab.Dynamic.tabPosition -> "/trends/fragment_dynamic_new_home"
                //消息
                MainTab.Chat.tabPosition -> "/msg/msg__fragment"
                //我的
                MainTab.Personal.tabPosition -> "/user/fragment_user"
                //首页
                else -> "/home/home_fragment"
            }
            // navigation() returns an untyped object, so the result is cast to Fragment.
            return ARouter.getInstance()
                .build(target)
                .navigation()
                .let { it as Fragment }
        }
    }

    /**
     * Receives the new position after the tabs are restyled and the position is stored.
     */
    interface Callback {
        fun onTabSelectedChanged(tabPosition: Int)
    }
}
