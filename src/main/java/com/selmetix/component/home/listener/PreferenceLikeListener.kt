/*
 * Callbacks for a LikeUserItem list and for the outcome of an unlike at a given index.
 */
package com.selmetix.component.home.listener

import com.selmetix.component.home.bean.LikeUserItem

interface PreferenceLikeListener {
    fun onRefresh(list: MutableList<LikeUserItem>?)
    fun onLoadMore(list: List<LikeUserItem>?)
    fun noData()
    fun noNet()
    fun onError(msg: String?)
    fun unLikeSuccess(index: Int)
    fun unLikeFail()
}
