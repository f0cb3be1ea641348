/*
 * Binds PureMvpView to DynamicNoticeResponse, with no members of its own.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.trends.response.DynamicNoticeResponse

interface DynamicNoticeView : PureMvpView<DynamicNoticeResponse>
