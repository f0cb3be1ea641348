/*
 * Asks the /event endpoint for event banners in one region (the type's value) and passes the
 * parsed item list to block, or null when the request fails. Nothing is requested, and block is
 * never called, when weak.get() yields nothing.
 */
package com.peltaza.base.custom.https.presenter

import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.base.response.AllBannerResponse

open class ActivityPresenter<T : Any>(bound: T) : RequestBasePresenter<T>(bound){

    fun getActivity(type: ActivityType, block: (@JvmSuppressWildcards List<HuoDongInfo>?) -> Unit) {
        weak.get()?.let {
            OkHttps.async("/event")
                .bind(it)
                .addUrlPara("banner_region",type.value)
                .setOnResBean(AllBannerResponse:: class.java){
                    block.invoke(it.items)
                }
                .setOnException {
                    block.invoke(null)
                }
                .get()
        }

    }

}
