/*
 * Binds PureMvpView to FloatControlResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.home.response.FloatControlResponse

interface FloatControlView: PureMvpView<FloatControlResponse> {
}
