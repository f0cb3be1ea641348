/*
 * Message action that clicks the activity's mOpAddFriendButton, leaving the work to that button's
 * listener; the layout must contain it.
 */
package com.netease.nim.uikit.mu.actions

import android.view.View
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.actions.BaseAction

class AddFriendAction : BaseAction(R.drawable.mu_icon_message_action_add_friend, R.string.action_add_friend) {
    override fun onClick() {
        container.activity.findViewById<View>(R.id.mOpAddFriendButton).performClick()
    }
}
