/*
 * Joins MvpPageLoadingView, typed to TrendsAtListResponse, with MvpPageOpView, adding no further
 * members.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.trends.response.TrendsAtListResponse

interface TrendsAtListView: MvpPageLoadingView<TrendsAtListResponse>, MvpPageOpView {
}
