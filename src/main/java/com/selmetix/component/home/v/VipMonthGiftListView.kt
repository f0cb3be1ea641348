/*
 * Binds PureMvpView to VipMonthGiftListResponse, declaring no members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.home.response.VipMonthGiftListResponse

interface VipMonthGiftListView: PureMvpView<VipMonthGiftListResponse> {
}
