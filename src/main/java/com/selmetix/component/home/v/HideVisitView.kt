/*
 * Binds PureMvpView to EmptyResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.EmptyResponse

interface HideVisitView: PureMvpView<EmptyResponse> {
}
