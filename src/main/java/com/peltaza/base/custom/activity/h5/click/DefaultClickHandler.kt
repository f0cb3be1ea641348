/*
 * Sets up the right-hand title button from the page parameters. It takes its label from
 * rightBtnName, uses white text, and gets a share action only when share info exists.
 */
package com.peltaza.base.custom.activity.h5.click

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.selmetix.base.utils.ShareUtil

/**
 * 默认设置
 */
class DefaultClickHandler(private val param: H5Param) : IH5ClickHandler {

    override fun setRightButton(button: TextView) {
        button.run {
            val name = param.rightBtnName
            text = name
            // A null or empty name hides the button. The share listener is still attached in that
            // case if share info is present.
            visibility = if (TextUtils.isEmpty(name)) View.GONE else View.VISIBLE
            setTextColor(Color.WHITE)
            param.shareInfo?.let { info ->
                setOnClickListener {
                    ShareUtil.shareWeb(
                        context, info.iconUrl, info.title,
                        info.shareUrl, info.content, 0,
                    )
                }
            }
        }
    }

}
