/*
 * Screen contract whose presenter delivers a ReceiveFlowerResponse.
 */
package com.netease.nim.uikit.mu.v

import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse
import com.selmetix.base.mvp.view.PureMvpView

interface ReceiveFlowerView : PureMvpView<ReceiveFlowerResponse>
