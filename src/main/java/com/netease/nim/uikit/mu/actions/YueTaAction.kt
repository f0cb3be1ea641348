/*
 * Message action that clicks the activity's mOpYueTaButton, leaving the work to that button's
 * listener; the layout must contain it.
 */
package com.netease.nim.uikit.mu.actions

import android.view.View
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.actions.BaseAction

class YueTaAction : BaseAction(R.drawable.mu_icon_message_action_yueta, R.string.action_yueta) {
    override fun onClick() {
        container.activity.findViewById<View>(R.id.mOpYueTaButton).performClick()
    }

}
