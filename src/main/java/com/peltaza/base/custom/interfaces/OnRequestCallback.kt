package com.peltaza.base.custom.interfaces

/**
 * Both list callbacks accept a null list, so implementations must handle it.
 */
interface OnRequestCallback<T> {

    fun onRefresh(list: List<T>?)

    fun onLoadMore(list: List<T>?)

    fun onError(msg: String?)

    fun noData()

    fun noNet()

}
