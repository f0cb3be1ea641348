/*
 * Callback contract for paged list results: refresh, load-more, error, empty and offline outcomes.
 */
package com.peltaza.base.custom.interfaces

interface OnRequestCallback<T> {

    fun onRefresh(list: MutableList<out T>?)

    fun onLoadMore(list: MutableList<out T>?)

    fun onError(msg: String?)

    fun noData()

    fun noNet()

}
