/*
 * Message action that clicks the activity's mOpGiftButton, leaving the work to that button's
 * listener; the layout must contain it.
 */
package com.netease.nim.uikit.mu.actions

import android.view.View
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.actions.BaseAction

class GiftAction : BaseAction(R.drawable.mu_icon_mesage_action_gift, R.string.action_gift) {
    override fun onClick() {
        container.activity.findViewById<View>(R.id.mOpGiftButton).performClick()
    }
}
