/*
 * Binds PureMvpView to UserOnlineRemindDelResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.home.response.UserOnlineRemindDelResponse

interface UserOnlineRemindDelView: PureMvpView<UserOnlineRemindDelResponse> {
}
