/*
 * Fetches the top message item from /msg/top_news and publishes it through the bean LiveData. With
 * no network connection, a nonzero error code or an exception, it shows a toast instead and leaves
 * the LiveData unchanged.
 */
package com.selmetix.component.msg.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.zhxu.okhttps.AHttpTask
import cn.zhxu.okhttps.OkHttps
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.bean.NewTop

class TopNewViewModel : ViewModel() {

    var bean: MutableLiveData<NewTop.VisitNotification> = MutableLiveData()

    fun loadData(context: Context) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context, "网络不给力")
            return
        }
        val task: AHttpTask = OkHttps.async("/msg/top_news").bind(this)
        task.setOnResBean(NewTop::class.java) { bean ->
            if (bean != null) {
                if (bean.getErrCode() == 0) {
                    // postValue rather than setValue lets the result be delivered from a callback
                    // thread; a null response is ignored without any toast.
                    this.bean.postValue(bean.getItems())
                } else {
                    ToastUtil2.showToast(context, bean.getErrMsg())
                }
            }
        }
            .setOnException { e -> ToastUtil2.showToast(context, e.message) }
            .get()
    }
}
