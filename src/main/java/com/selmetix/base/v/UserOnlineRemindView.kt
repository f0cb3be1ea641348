/*
 * Declares an MVP view typed to UserOnlineRemindResponse through PureMvpView.
 */
package com.selmetix.base.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.UserOnlineRemindResponse

interface UserOnlineRemindView : PureMvpView<UserOnlineRemindResponse>
