/*
 * Binds PureMvpView to DynamicTopResponse, with no members of its own.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.trends.response.DynamicTopResponse

interface DynamicTopView : PureMvpView<DynamicTopResponse>
