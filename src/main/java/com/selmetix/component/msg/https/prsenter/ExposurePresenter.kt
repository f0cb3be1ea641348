/*
 * Reads and triggers the exposure feature for a bound context. getStatus fetches the current state
 * and hands its items to the caller. take posts to one of two endpoints; on success it toasts the
 * server message, broadcasts GetExposureStatusEvent over RxBus and runs the caller's block, and on
 * failure it either opens a required-info screen or toasts the error.
 */
package com.selmetix.component.msg.https.prsenter

import android.content.Context
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.event.GetExposureStatusEvent
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.https.response.ExposureStatusResponse

class ExposurePresenter(context: Context): RequestBasePresenter<Context>(context) {

    /**
     * 获取免费抽奖或者收费曝光的状态
     */
    fun getStatus(block: (ExposureStatusResponse.Items) -> Unit)
    {
        weak.get()?.let {
            OkHttps.async("/exposure/status")
                    .bind(it)
                    .setOnResBean(ExposureStatusResponse::class.java){
                        // A response without items is dropped, so block is not called at all in
                        // that case.
                        val items = it.items ?: return@setOnResBean
                        block(items)
                    }
            .get()
        }
    }

    fun take(isFreeTake: Boolean, block: () -> Unit) {
        weak.get()?.let {

            // true selects the free draw endpoint and false the paid exposure one; neither request
            // sends body parameters.
            val URL = if (isFreeTake) "/exposure/new_draw" else "/exposure/use_exposure"
            OkHttps.async(URL)
                .bind(it)
                .tag("L1.L2.L3")
                .setOnResBean(EmptyResponse::class.java){ response ->

                    weak.get()?.let {
                        ToastUtil2.showToast(it,response.errMsg)
                        RxBus.getInstance().post(GetExposureStatusEvent())
                        block()
                    }

                }.setOnException(object : RequestErrorCallback(){

                    override fun onError(code: Int, message: String) {
                        when(code){
                            -410 -> {
                                ARouter.getInstance().build("/msg/exposure_required_info")
                                    .navigation()
                            }

                            else ->{
                                weak.get()?.let {
                                    // Other codes are shown only when a context can still be
                                    // resolved from the bound object.
                                    val context = BoundUtil.getContext(it)
                                    context?.run {
                                        ToastUtil2.showToast(this,message)
                                    }

                                }
                            }
                        }
                    }
                })
                .post()
        }
    }


}
