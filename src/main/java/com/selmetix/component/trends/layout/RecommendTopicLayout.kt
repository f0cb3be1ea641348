/*
 * Shows a recommended-topic banner that stays hidden until a topic loads, then shows its title and
 * participation text. init inflates the view, hides it, creates the task and requests at once. The
 * listener stores the response that the root click handler later reads to open that topic's list.
 * The close button uses up one allowed showing and fades the banner out. The owner calls onDestroy
 * to release the task.
 */
package com.selmetix.component.trends.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.LimitedOperateRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.component.trends.databinding.DynamicLayoutRecommendTopicBinding
import com.selmetix.component.trends.response.RecommendTopicResponse
import com.selmetix.component.trends.task.RecommendTopicTask

/**
 * 推荐话题的view
 */
class RecommendTopicLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private val mBinding: DynamicLayoutRecommendTopicBinding

    private var mRecommendTopicResponse: RecommendTopicResponse? = null

    private var mTask: RecommendTopicTask? = null

    private val mListener = object : BaseTask.SimpleOnLoadListener<RecommendTopicResponse>() {

        override fun onSuccess(response: RecommendTopicResponse) {
            mRecommendTopicResponse = response
            // The response is stored before this check, so a response without items is kept but
            // the banner stays hidden.
            val items = response.items ?: return
            visibility = View.VISIBLE
            with(mBinding) {
                tvTopicTitle.text = items.title
                tvTopicParticipated.text = items.part_str
            }
        }
    }

    init {
        mBinding = DynamicLayoutRecommendTopicBinding.inflate(LayoutInflater.from(context), this, true)
        visibility = View.GONE

        // The view must be built with an Activity context, or this cast throws.
        mTask = RecommendTopicTask(context as Activity)
        mBinding.root.setOnClickListener {
            // isFastClick drops rapid repeat taps, so one tap opens only one screen.
            if (!ClickUtils.isFastClick()) {
                MEvent.onEvent(context, "bp_181")
                val recommendTopicResponse = mRecommendTopicResponse
                // A tap before any response arrives only logs the event and does not navigate.
                if (recommendTopicResponse != null) {
                    // The topic id travels to the target screen as single-key JSON under the
                    // extra_key_json string.
                    val json = AppJsonHelper.getSingleKeyJson("t_id", recommendTopicResponse.items.t_id)
                    ARouter.getInstance().build("/trends/topic_dynamic_list_activity").withString("extra_key_json", json).navigation()
                }
            }
        }
        mBinding.ivClose.setOnClickListener {
            if (!ClickUtils.isFastClick()) {
                // The close is counted before fading, so any later request call sees the updated
                // limit and skips the fetch.
                LimitedOperateRepo.addTimes(LimitedOperateRepo.Key.DynamicRecommendTip)
                startAlphaOutAnimation()
            }
        }

        request()
    }

    private fun startAlphaOutAnimation() {//渐变消失
        val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F)
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // After the fade, GONE removes the banner from layout instead of leaving an empty
                // transparent space.
                visibility = View.GONE
            }
        })
        objectAnimator.start()
    }

    //请求
    fun request() {
        val isViewed = PrefsUtil.getBoolean(getContext(), "pref_key_first_see_trends", false)
        // The fetch runs only when the first-see flag is already true and the repo still allows
        // the tip.
        if (!isViewed || !LimitedOperateRepo.can(LimitedOperateRepo.Key.DynamicRecommendTip)) {
            return
        }
        mTask?.get(mListener)
    }

    fun onDestroy() {
        mTask?.onDestroy()
    }
}
