/*
 * Gives the H5 page a calendar icon button that routes to /base/top_day_activity, and routes there
 * again after a successful payment. A tip guide is attached to the button while LimitedOperateRepo
 * allows it.
 */
package com.peltaza.base.custom.activity.h5.click

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Activity
import com.peltaza.base.custom.activity.h5.IH5ClickHandler
import com.peltaza.base.custom.activity.h5.guide.TopTipGuide
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.R
import com.selmetix.base.repo.LimitedOperateRepo

class TopClickHandler : IH5ClickHandler {

    override fun setRightButton(button: TextView) {
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_icon_calendar, 0, 0, 0)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            ARouter.getInstance()
                .build("/base/top_day_activity")
                .navigation()
        }
        // Whether the tip appears, and how often, is decided by LimitedOperateRepo for the
        // H5TopTip key.
        if (LimitedOperateRepo.can(LimitedOperateRepo.Key.H5TopTip)) {
            TopTipGuide(button).show()
        }
    }

    override fun onPayResult(activity: H5Activity, result: PayResultEvent.PayResult) {
        if (result.isSuccess) {
            // Here the activity is passed to navigation, while the button click navigates without
            // one.
            ARouter.getInstance()
                .build("/base/top_day_activity")
                .navigation(activity)
        }
    }

}
