/*
 * Shows a "score details" text button that routes to the user trueness score screen.
 */
package com.peltaza.base.custom.activity.h5.click

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.IH5ClickHandler

/**
 * 信任度
 */
class TruenessClickHandler : IH5ClickHandler {

    override fun setRightButton(button: TextView) {
        // The default setup runs first, and the settings after it replace its text, visibility and
        // listener.
        super.setRightButton(button)
        button.text = "分值明细"
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            ARouter.getInstance()
                .build("/user/activity_user_trueness_score")
                .navigation()
        }
    }

}
