/*
 * Callbacks for like and send-love results in a same-tag user list, mostly keyed by item index.
 */
package com.selmetix.component.trends.listener

import com.selmetix.base.bean.ErrorBean

/**
 * 同标签用户列表listener
 */
interface SameTagUserListListner {
    fun onLikeSuccess(index: Int)

    fun onLikeFail()

    fun onSendLoveSuccess(index: Int)

    fun onSendLoveFail(index:Int,errorBean: ErrorBean)
}
