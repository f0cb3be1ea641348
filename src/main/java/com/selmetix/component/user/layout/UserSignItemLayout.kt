/*
 * Vertical sign-in entry that inflates its item layout, opens the daily sign-in screen on any tap,
 * and switches its icon depending on whether the user has checked in today.
 */
package com.selmetix.component.user.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.SignNum
import com.selmetix.component.user.R

class UserSignItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private lateinit var iv_sign_red: View
    private lateinit var iv_sign: ImageView

    init {
        orientation = VERTICAL

        inflate(context, R.layout.user_layout_sign_item, this)


        iv_sign_red = findViewById(R.id.iv_sign_red)
        iv_sign = findViewById(R.id.iv_sign)

        // The listener is set once at construction and covers the whole item.
        setOnClickListener {
            ARouter.getInstance().build("/user/day_sign_activity").navigation()
        }
    }

    /**
     * Uses ic_me_sign when isCheckin_today is true and ic_me_signed otherwise.
     */
    fun setSignInfo(signInfo: SignNum) {
        if (signInfo.isCheckin_today) {
            iv_sign.setImageResource(R.drawable.ic_me_sign)
        } else {
            iv_sign.setImageResource(R.drawable.ic_me_signed)
        }
    }
}
