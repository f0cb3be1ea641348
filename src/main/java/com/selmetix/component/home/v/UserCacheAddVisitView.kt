/*
 * Binds PureMvpView to UserCacheAddVisitResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.home.response.UserCacheAddVisitResponse

interface UserCacheAddVisitView: PureMvpView<UserCacheAddVisitResponse> {
}
