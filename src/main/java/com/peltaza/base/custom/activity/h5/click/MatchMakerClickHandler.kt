/*
 * Turns the right title button into an icon-only "more" button that opens a bottom sheet with two
 * items, report and forward. Report takes the uid query parameter from the page's target URL and
 * routes to the report screen with it as JSON. Forward shares the page, but only when share info
 * exists.
 */
package com.peltaza.base.custom.activity.h5.click

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.selmetix.app_dialog.SheetDialog
import com.selmetix.base.R
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ShareUtil

/**
 * 红娘
 */
class MatchMakerClickHandler(val param: H5Param) : IH5ClickHandler {

    override fun setRightButton(button: TextView) {
        // The drawable goes on the left and no text is set, so the button shows just the icon.
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web_more, 0, 0, 0)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            button.context.let { ctx ->
                SheetDialog.Builder(ctx)
                    .addNormalItem("举报", object : SheetDialog.OnItemClickListener {
                        override fun onClick(label: String, position: Int) {
                            // getQueryParameter gives null when the URL has no uid, and that null
                            // is passed straight into getUidJson.
                            val uid = Uri.parse(param.targetUrl).getQueryParameter("uid")
                            ARouter.getInstance()
                                .build("/msg/report__activity")
                                .withString("extra_key_json", AppJsonHelper.getUidJson(uid))
                                .navigation()
                        }
                    })
                    .addNormalItem("转发", object : SheetDialog.OnItemClickListener {
                        override fun onClick(label: String, position: Int) {
                            // Without share info, tapping forward does nothing here.
                            param.shareInfo?.let { info ->
                                ShareUtil.shareWeb(
                                    ctx, info.iconUrl, info.title,
                                    info.shareUrl, info.content, 0,
                                )
                            }
                        }
                    })
                    .build()
                    .show()
            }
        }
    }
}
