/*
 * Loads one page of boss videos and publishes the response's items to myImage for observers.
 */
package com.selmetix.component.trends.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.response.VideoListResponse

class BossViewModel : BaseViewModel() {
    var myImage = MutableLiveData<VideoListResponse.VideoResponse>()

    /**
     * With no connection it shows a toast and sends no request. Each request asks for up to 30
     * items. On failure only a toast is shown, so myImage keeps its previous value and observers
     * get no update.
     */
    fun getVideo(page: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast("没有网络，请检查网络是否连接")
            return
        }

        launchCoroutine {
            OkHttps.async("/msg/boss/video")
                    .bind(BaseApplication.getContext())
                    .addUrlPara("limit", 30)
                    .addUrlPara("page", page)
                    .setOnResBean<VideoListResponse>(VideoListResponse::class.java) { data ->
                        myImage.value = data?.items
                    }
                    .setOnException { e ->
                        ToastUtil2.showToast("请求失败，请稍后重试")
                    }.get()
        }

    }


}
