/*
 * Callback contract through which the like-me list loader reports pages, empty results, errors and
 * lost network.
 */
package com.peltaza.component.like.listener

import com.peltaza.component.like.bean.LikeMeListItem

interface LikeMeListCallBack {

    fun onError(msg: String?)
    fun onRefresh(list: List<LikeMeListItem>?, totalNum: Int?)
    fun onLoadMore(list: List<LikeMeListItem>?)
    fun noData()
    fun noNet()
}
