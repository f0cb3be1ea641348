/*
 * A user-mention span that draws its text in atColor, or in a fixed fallback color when atColor is
 * 0, with no underline. On click it builds a JSON extra from the uid and opens the user detail
 * route.
 */
package com.selmetix.base.widget.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil

class AtClickSpan(
    val uid: String,
    val name: String,
    val atColor: Int,

    ) : ClickableSpan() {
    var start = 0
    var end = 0

    override fun updateDrawState(ds: TextPaint) {
        if (atColor != 0) {
            ds.color = atColor
        } else {
            ds.color = Color.parseColor("#FF4D65")
        }

        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // Taps that FastClickUtil reports as too quick are dropped, so repeated taps don't open
        // the detail page again.
        if (FastClickUtil.isFastClick()) {
            return
        }
        val json = AppJsonHelper.getUidJson(uid)
        ARouter.getInstance().build("/home/user_detail_activity").withString("extra_key_json", json)
            .navigation()
    }
}
