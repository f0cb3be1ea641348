/*
 * Callbacks for a ListItem list: refresh and load-more results, empty, offline and error states,
 * and the outcomes of like and send-love actions.
 */
package com.selmetix.component.home.listener

import com.selmetix.base.bean.ErrorBean
import com.selmetix.component.home.bean.ListItem

interface ChoiceUsersCarefullyListener {
    /**
     * Both list arguments may be null; like failure carries no index, while send-love failure
     * passes the index and an ErrorBean.
     */
    fun onRefresh(list: List<ListItem>?)
    fun onLoadMore(list: List<ListItem>?)
    fun noData()
    fun noNet()
    fun onError(msg: String?)

    /**
     * 喜欢 成功
     */
    fun onLikeSuccess(index: Int)

    /**
     * 喜欢 失败
     */
    fun onLikeFail()

    /**
     * 送爱心 成功
     */
    fun onSendLoveSuccess(index: Int)

    /**
     * 送爱心 失败
     */
    fun onSendLoveFail(index: Int, errorBean: ErrorBean?)
}
