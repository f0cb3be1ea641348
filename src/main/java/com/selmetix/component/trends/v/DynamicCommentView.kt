/*
 * Joins MvpPageLoadingView, typed to DynamicCommentResponse, with MvpPageOpView, adding no members
 * of its own.
 */
package com.selmetix.component.trends.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.trends.response.DynamicCommentResponse

interface DynamicCommentView : MvpPageLoadingView<DynamicCommentResponse>, MvpPageOpView {
}
