/*
 * Joins MvpPageOpView and MvpPageLoadingView typed to PrefectureChatListResponse, adding no
 * members of its own.
 */
package com.selmetix.component.home.v

import com.selmetix.base.mvp.view.MvpPageLoadingView
import com.selmetix.base.mvp.view.MvpPageOpView
import com.selmetix.component.home.response.PrefectureChatListResponse

interface PrefectureChatListView: MvpPageOpView, MvpPageLoadingView<PrefectureChatListResponse> {
}
