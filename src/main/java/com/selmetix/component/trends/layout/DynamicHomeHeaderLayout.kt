/*
 * A header view for the home feed. Three image views each open a screen when tapped. Each time the
 * view is attached to a window, it requests /msg/boss/mate and uses the response to refresh the
 * first image, an unread badge and the title. The request also receives this view through
 * bind(this). The Mate from the latest response is kept in a field.
 */
package com.selmetix.component.trends.layout

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.selmetix.base.bean.Mate
import com.selmetix.base.response.BossMateResponse
import com.selmetix.base.widget.tablayout.utils.UnreadMsgUtils
import com.selmetix.component.trends.activity.BossChooseActivity
import com.selmetix.component.trends.databinding.DynamicLayoutHomeHeaderBinding

class DynamicHomeHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val mBinding: DynamicLayoutHomeHeaderBinding
    /**
     * Stays null until the first non-null response, and refreshMate is the only place that writes
     * it.
     */
    private var items: Mate? = null

    init {
        mBinding =
            DynamicLayoutHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        // iv1 starts BossChooseActivity with a plain Intent, while iv2 and iv3 navigate by ARouter
        // path.
        mBinding.iv1.setOnClickListener {
            context.startActivity(Intent(context, BossChooseActivity::class.java))
        }
        mBinding.iv2.setOnClickListener {
            ARouter.getInstance().build("/trends/happiness_dynamic_list_activity").navigation()
        }
        mBinding.iv3.setOnClickListener {
            ARouter.getInstance().build("/trends/qgkt_activity").navigation()
        }
    }

    /**
     * The refresh runs on every attach, so a view that is detached and attached again fetches
     * again and restarts the dots animation.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshMate()
        mBinding.dotsLoadingView.restartAnimation()
    }

    /**
     * 获取boss信息并刷新头部
     */
    fun refreshMate() {
        // The request is asynchronous. All view updates happen in the result callback, not in this
        // method.
        OkHttps.async("/msg/boss/mate")
            .bind(this)
            .setOnResBean(BossMateResponse::class.java) { response: BossMateResponse? ->
                println("loadLikeMeListData------1111")
                // A null response leaves the previous image, badge and title unchanged.
                if (response != null) {
                    items = response.items
                    if (context != null) {
                        Glide.with(context).load(response.items.pic).centerCrop()
                            .into(mBinding.iv1)
                    }

                    // The badge shows only for a positive view_count. For example, 3 shows the
                    // badge with 3, while 0 or a negative count sets it to GONE.
                    if (response.items.view_count > 0) {
                        mBinding.rtvMsgTip.visibility = View.VISIBLE
                        UnreadMsgUtils.show(
                            mBinding.rtvMsgTip,
                            response.items.view_count
                        )
                    } else {
                        mBinding.rtvMsgTip.visibility = View.GONE
                    }
                    mBinding.tvTitle.text = response.items.title_tag
                }
            }
            .setOnException{ }
            .setOnComplete{ println("loadLikeMeListData------setOnComplete") }
            .get()
    }
}
