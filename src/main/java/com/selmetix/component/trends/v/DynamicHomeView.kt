/*
 * Joins MvpPageLoadingView, typed to DynamicHomeResponse, with MvpPageOpView, adding no further
 * members.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.trends.response.DynamicHomeResponse

interface DynamicHomeView : MvpPageLoadingView<DynamicHomeResponse>, MvpPageOpView {
}
