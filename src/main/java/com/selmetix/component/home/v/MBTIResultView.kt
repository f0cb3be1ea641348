/*
 * Binds PureMvpView to MBTIResultResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.home.response.MBTIResultResponse

interface MBTIResultView: PureMvpView<MBTIResultResponse> {
}
