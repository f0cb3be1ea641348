/*
 * Joins MvpPageLoadingView typed to PrefectureDetailResponse with MvpPageOpView, adding no members
 * of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.home.response.PrefectureDetailResponse

interface PrefectureDetailView: MvpPageLoadingView<PrefectureDetailResponse>, MvpPageOpView {
}
