/*
 * Fetches one page of the mutual-attraction list and reports back only through the two callbacks.
 * Only a non-empty list reaches onSuccess. No network, a request exception, and an empty or
 * missing list all go to onEmpty, so the caller cannot tell them apart.
 */
package com.peltaza.component.like.viewmodel

import android.util.Log

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.component.like.bean.VisitedListItem
import com.peltaza.component.like.response.MutualListResponse
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil

/**
 * 互相心动 ViewModel
 *
 * 接口: GET /user/mutual_list
 */
class MutualAttractionViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "MutualAttractionVM"
    }

    fun loadData(
        page: Int,
        onSuccess: (List<VisitedListItem>) -> Unit,
        onEmpty: () -> Unit
    ) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            Log.w(TAG, "loadData: no network")
            onEmpty()
            return
        }

        Log.d(TAG, "loadData: requesting page=$page url=/user/mutual_list")

        // Asks for 20 items per page and passes the page number through unchanged, so the caller
        // chooses where paging starts.
        OkHttps.async("/user/mutual_list")
            .bind(this)
            .addUrlPara("page", page)
            .addUrlPara("limit", 20)
            .setOnResBean(MutualListResponse::class.java) { result ->
                val list = result?.item?.list
                Log.d(TAG, "loadData: response received, mutual_num=${result?.item?.mutual_num}, list size=${list?.size}")
                // A null result, null item or null list is treated the same as an empty list.
                if (list.isNullOrEmpty()) {
                    Log.d(TAG, "loadData: list is empty")
                    onEmpty()
                } else {
                    onSuccess(list)
                }
            }
            .setOnException { e ->
                Log.e(TAG, "loadData: request failed", e)
                onEmpty()
            }
            .get()
    }
}
