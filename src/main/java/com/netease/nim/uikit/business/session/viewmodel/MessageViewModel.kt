/*
 * Fetches a user's tag data over HTTP and reports the outcome through the single registered
 * callBack: a no-network signal before any request, empty-tag and empty-photo signals, or the
 * response items. Call setCallback before loadData, because every outcome goes through the
 * nullable call field and is silently dropped while it is unset.
 */
package com.netease.nim.uikit.business.session.viewmodel

import androidx.lifecycle.ViewModel

import cn.zhxu.okhttps.OkHttps

import com.netease.nim.uikit.business.bean.UserTagResponse
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil

class MessageViewModel : ViewModel() {

    interface callBack {
        fun callback(userTagResponse: UserTagResponse)
        fun noTagData()
        fun noPhotoData()
        fun noNet()
    }

    /**
     * Only one listener is held; a later setCallback replaces the earlier one.
     */
    private var call: MessageViewModel.callBack? = null

    fun setCallback(call: callBack){
        this.call = call
    }

    fun loadData(uid : String) {
        val context = BaseApplication.getContext()

        if (!NetUtil.isNetworkConnected(context)) {
            call?.noNet()
            return
        }

        try {
            OkHttps.async("/user/hobby/all/tags_new")
                .bind(this)
                .addUrlPara("uid", uid)
                .setOnResBean(UserTagResponse::class.java) {
                    if (it != null) {
                        // Only an empty list triggers noTagData, not a null one. The three checks
                        // are independent, so one response can trigger noTagData, noPhotoData and
                        // callback together.
                        if (it.tags_list?.isEmpty() == true) {
                            call?.noTagData()
                        }

                        if (it.photo_list?.isEmpty() == true) {
                            call?.noPhotoData()
                        }

                        val items = it.items
                        if (items != null) {
                            call?.callback(items)
                        }
                    }
                }
                .setOnException {
                    // A failed request is reported as both lists being empty, not as noNet.
                    call?.noTagData()
                    call?.noPhotoData()
                }
                .get()
        } catch (e: Exception) {

        }
    }

}
