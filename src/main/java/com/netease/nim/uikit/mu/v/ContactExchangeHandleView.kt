/*
 * Screen contract for handling a contact exchange, typed with an empty response.
 */
package com.netease.nim.uikit.mu.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.EmptyResponse

interface ContactExchangeHandleView : PureMvpView<EmptyResponse>
