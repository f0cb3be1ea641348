/*
 * Shows a score screen with a title bar, a progress panel and a two-tab pager of list fragments,
 * and it reloads its data through a task on every resume. The task's success callback hands the
 * response items to init. init fills the progress panel and sets how many pages the pager shows:
 * one when the score is unknown, two otherwise. An error on the first request shows a toast and
 * closes the screen, while later errors change nothing. Tab clicks switch pages without animation;
 * other clicks are throttled and open a web page or another route.
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.base.BaseActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setColorText
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.TruenessItem
import com.selmetix.component.user.databinding.ActivityUserTruenessBinding
import com.selmetix.component.user.fragment.TruenessListFragment
import com.selmetix.component.user.response.TruenessResponse
import com.selmetix.component.user.task.TruenessTask

class TruenessActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityUserTruenessBinding
    /**
     * Stays true until the first callback of either kind arrives, so only an error on the very
     * first load closes the screen.
     */
    private var isFirstRequest = true
    private var task: TruenessTask? = null

    /**
     * Read by the adapter's getItemCount; starting at 0 keeps the pager empty until init sets it
     * to 1 or 2.
     */
    var fragmentCount = 0
    /**
     * Indexed by pager position; createFragment hands back these same instances instead of
     * building new ones.
     */
    var fragmentList = mutableListOf<TruenessListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_trueness)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        val titleBar = binding.titleBar
        titleBar.bgColor = titleBar.resources.getColor(R.color.color_f6f6f6)
        titleBar.setTextColor(titleBar.resources.getColor(R.color.color1a1a1a))
        titleBar.leftIcon = R.drawable.icon_titlebar_back
        titleBar.title = "综合分分值"
        titleBar.setRightText("了解综合分")
        titleBar.rightView.setOnClickListener(this)
        // Posted so it runs after layout, when measuredHeight holds the title bar's real height,
        // pushing the progress layout's content below the bar.
        titleBar.post {
            binding.mProgressLayout.root.setPadding(0, titleBar.measuredHeight, 0, 0)
        }
        binding.mProgressLayout.mRewardButton.setOnClickListener(this)

        binding.mTabLeft.setOnClickListener(this)
        binding.mTabRight.setOnClickListener(this)


        fragmentList.add(TruenessListFragment())
        fragmentList.add(TruenessListFragment())
        binding.mChildList.apply {
            // The pager does not save its own state, and swiping is off, so pages change only
            // through the tab clicks in onClick.
            isSaveEnabled = false
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@TruenessActivity) {
                override fun getItemCount() = fragmentCount
                override fun createFragment(position: Int) = fragmentList[position]
            }
        }
        task = TruenessTask(this, object : BaseTask.OnLoadListener<TruenessResponse> {
            override fun onSuccess(response: TruenessResponse) {
                isFirstRequest = false
                init(response.items)
            }

            override fun onError(errorBean: ErrorBean?) {
                if (isFirstRequest) {
                    ToastUtil2.showToast(this@TruenessActivity, errorBean?.msg)
                    finish()
                }
                isFirstRequest = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the screen refreshes after returning from the web page or
        // the reward route.
        task?.get()
    }

    private fun init(item: TruenessItem) {
        binding.mProgressLayout.mRewardButton.let {
            it.text = if (item.has_award) "领取奖励" else "了解奖励"
        }
        binding.mProgressLayout.apply {
            mProgressView.let { pv ->
                pv.max = item.max_score
                // An unknown score is drawn as empty progress and shown as "?" below.
                pv.setProgress(if (item.unknown_score) 0f else item.total_score)
            }
            mProgressValue.text = if (item.unknown_score) "?" else item.total_score.toString()
            mProgressLabel.text = if (item.unknown_score) "综合分未知" else item.score_desc
            if (item.unknown_score) {
                mProgressTip.text = ""
            } else if (item.score_level == 4) {
                mProgressTip.text = "你已升到最高级\n分值越高 会有更多曝光"
            } else {
                with("距离下一级还差 ${item.next_score} 分") {
                    // Highlight the score between the first and last space
                    val index = this.indexOf(" ")
                    val lastIndex = this.lastIndexOf(" ")
                    mProgressTip.setColorText(
                        "$this\n分值越高 会有更多曝光", Color.parseColor("#FE2A78"), index, lastIndex
                    )
                }
            }
        }

        binding.mTabMenu.visibility = if (item.unknown_score) View.GONE else View.VISIBLE
        binding.mTabMenuTitle.text = if (item.unknown_score) "完成以下内容，快速解锁综合分" else "分值提升"

        // Makes sure the list holds as many fragments as the count set below, adding the second
        // only when the score is known; a list of two is left as is even when the count drops to
        // 1.
        if (fragmentList.size <= 0) {
            fragmentList.add(TruenessListFragment())
        }
        if (fragmentList.size == 1 && !item.unknown_score) {
            fragmentList.add(TruenessListFragment())
        }
        fragmentCount = if (item.unknown_score) 1 else 2
        // Page 0 always gets auth_items with the flag true; page 1 gets daily_items with false
        // only when two pages are shown.
        fragmentList[0].change(item.unknown_score, item.auth_items, item.violation_count, true)
        if (fragmentCount > 1) {
            fragmentList[1].change(
                item.unknown_score, item.daily_items, item.violation_count, false
            )
        }

        // Makes the pager read fragmentCount again, so the number of pages follows the latest
        // response.
        binding.mChildList.adapter?.notifyDataSetChanged()

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.mTabLeft -> {
                binding.mTabMenu.setBackgroundResource(R.drawable.bg_user_trueness_tab_left)
                binding.mTabLeft.isEnabled = false
                binding.mTabRight.isEnabled = true
                binding.mChildList.setCurrentItem(0, false)
                return
            }
            binding.mTabRight -> {
                binding.mTabMenu.setBackgroundResource(R.drawable.bg_user_trueness_tab_right)
                binding.mTabLeft.isEnabled = true
                binding.mTabRight.isEnabled = false
                binding.mChildList.setCurrentItem(1, false)
                return
            }
            else -> {
                // The throttle covers only the title bar button and the reward button, not the
                // tabs, which return earlier.
                if (FastClickUtil.isFastClick()) return
                if (v == binding.titleBar.rightView) {
                    val truenessUrl = C.Api.getTruenessUrl()
                    H5Param.by(truenessUrl).title("综合分规则").rightBtn("分值明细").jump()
                } else if (v == binding.mProgressLayout.mRewardButton) {
                    ARouter.getInstance().build("/user/activity_user_trueness_reward")
                        .navigation()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the task together with the activity.
        task?.onDestroy()
    }
}
