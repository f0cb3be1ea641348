/*
 * Callbacks for an UnLikeUserItem list: refresh, load-more, empty, offline and error states.
 */
package com.selmetix.component.home.listener

import com.selmetix.component.home.bean.UnLikeUserItem

interface PreferenceUnLikeListener {
    fun onRefresh(list: MutableList<UnLikeUserItem>?)
    fun onLoadMore(list: MutableList<UnLikeUserItem>?)
    fun noData()
    fun noNet()
    fun onError(msg: String?)
}
