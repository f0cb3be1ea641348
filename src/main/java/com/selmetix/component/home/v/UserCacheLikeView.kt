/*
 * Binds PureMvpView to UserCacheLikeResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.UserCacheLikeResponse

interface UserCacheLikeView: PureMvpView<UserCacheLikeResponse> {
}
