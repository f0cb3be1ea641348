/*
 * Shows a VIP prefecture banner that slides up into view and, on tap, opens a prefecture dialog.
 * setPrefecture must run first. It keeps the Prefecture for the click handler and also copies its
 * pop picture, title and content into the stored config. The click handler packs those same three
 * fields into a JSON route argument and logs an analytics event.
 */
package com.selmetix.component.home.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.Prefecture

class PrefectureVipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set while the slide-in runs so that repeated animateShow calls don't restart it, and cleared
     * in onAnimationEnd.
     */
    private var mAnimating = false

    private var mPrefecture: Prefecture? = null

    init {
        inflate(context, R.layout.home_layout_prefecture_vip, this)

        // Taps are dropped when ClickUtils.isFastClick reports a fast click. They also do nothing
        // until setPrefecture has supplied a Prefecture.
        setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            mPrefecture?.also {
                val map = mutableMapOf<String, String?>()
                map["pic"] = it.prefecture_pop_pic
                map["title"] = it.prefecture_pop_title
                map["content"] = it.prefecture_pop_content
                ARouterUtils.aroute("/home/dialog_prefecture_vip", AppJsonHelper.getKeyJson(map))

                MEvent.onEvent(context, "bp_69")
            }
        }
    }

    fun animateShow() {
        if (mAnimating) return
        mAnimating = true

        // Starts the view offset downward by the qb_px_120 dimension, then animates it back up to
        // its laid-out position.
        translationY = resources.getDimensionPixelSize(R.dimen.qb_px_120).toFloat()
        visibility = View.VISIBLE
        animate()
            .translationY(0f)
            .setListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mAnimating = false
                }
            })
            .start()
    }

    fun setPrefecture(prefecture: Prefecture) {
        mPrefecture = prefecture
        val repo = ConfigRepo.getInstance()
        val config = repo.get(context)
        config.prefecture_vip_pop_pic = prefecture.prefecture_pop_pic
        config.prefecture_vip_pop_title = prefecture.prefecture_pop_title
        config.prefecture_vip_pop_content = prefecture.prefecture_pop_content
        repo.store(context, config)
    }

}
