/*
 * Joins MvpPageLoadingView, typed to DynamicDetailResponse, with MvpPageOpView, adding no members
 * of its own.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.trends.response.DynamicDetailResponse

interface DynamicDetailView : MvpPageLoadingView<DynamicDetailResponse>, MvpPageOpView {
}
