/*
 * Floating entry for a VIP trial: tapping anywhere on it opens the "/user/vip_try" route and hides
 * the button, while the close view only hides it.
 */
package com.selmetix.component.msg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.component.msg.databinding.MsgLayoutVipTryBinding

/**
 * 会员试用入口按钮
 */
class VipTryFloatButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding: MsgLayoutVipTryBinding

    init {
        binding = MsgLayoutVipTryBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener {
            ARouter.getInstance().build("/user/vip_try").navigation()
            visibility = View.GONE
        }

        // The close view has its own listener, so its tap is consumed there and never triggers the
        // parent's navigation.
        binding.m0TryVipClose.setOnClickListener {
            visibility = View.GONE
        }
    }
}
