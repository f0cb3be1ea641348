/*
 * Declares the callbacks a visited-me list load reports through: refreshed or appended data, empty
 * results, no network, or an error message.
 */
package com.peltaza.component.like.event

import com.peltaza.component.like.bean.VisitedItem

interface VisitedMeListCallBack {

    fun onRefresh(response : VisitedItem?)

    fun onLoadMore(response : VisitedItem?)

    fun noData()

    fun noNet()

    fun onError(msg : String)
}
