/*
 * Dialog that shows a target avatar and contact name, the unlock price in coins and the user's
 * balance, and closes itself before running block when the lock button is tapped. A first-time
 * flag shows a hint view and the original price with a strike-through; otherwise both are hidden.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.GuideHomeLookWechatBinding

class HomeLookWechatGuide(
    context: Context,
    val taImgUrl : String,
    val wechat:String,
    val isFirst: Boolean,
    val price: Int,
    val marketprice: Int,
    val coin: String,
    val block: () -> Unit
) : BaseBindingDialog<GuideHomeLookWechatBinding>(context) {
    override fun createLayoutRes(): Int {
        return R.layout.guide_home_look_wechat
    }

    override fun show() {
        super.show()
    }

    override fun initView() {
        binding?.apply {
            GlideUtils.loadCircleImage(context, taImgUrl, findViewById<ImageView>(R.id.mTargetAvatar))
            findViewById<TextView>(R.id.tv_wechat_name)?.text = wechat
            // These two lookups use double-bang and throw if the layout lacks the views, while the
            // name, unlock and balance views are optional and skipped when absent.
            val tvHide : TextView = findViewById(R.id.tv_first)!!
            val tvOldPrice : TextView = findViewById(R.id.tv_original_price)!!
            val tvLook : TextView? = findViewById(R.id.tv_immediately_lock)
            if (isFirst) {
                tvHide.isVisible = true
                tvOldPrice.isVisible = true
                // For example, with price 10 and marketprice 20 this line reads 20 coins per use,
                // struck through, while the unlock label reads 10 coins.
                tvOldPrice.text = "原价${marketprice}U币/次"
                // 设置中划线
                tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvHide.isVisible = false
                tvOldPrice.isVisible = false
            }
            tvLook?.text = "${price}U币 立即解锁"
            findViewById<TextView>(R.id.tv_my_u)?.text = "我的U币：$coin"
            mCloseButton.setOnClickListener {
                // cancel() also fires any cancel listener before dismissing, so closing differs
                // from unlocking, which only dismisses.
                this@HomeLookWechatGuide.cancel()
            }
            btnLock.setOnClickListener {
                dismiss()
                block()
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }
}
