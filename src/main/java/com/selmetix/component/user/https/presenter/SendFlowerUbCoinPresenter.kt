/*
 * Loads the coin package list for a given coin amount and refreshes user info after payment.
 * Before handing the response to the caller, it preselects one entry: the first flagged default,
 * or else the first item. refreshUserInfo delegates to the UserPresenter base. On success it
 * broadcasts a successful UCoinPayEvent and closes the activity if it is still held.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.RxBus
import com.selmetix.component.user.https.response.UbCoinResponse

class SendFlowerUbCoinPresenter(activity: Activity) : UserPresenter<Activity>(activity) {

    /**
     * 拉取套餐列表
     */
    fun getPriceList(coin: Int, block: (UbCoinResponse) -> Unit) {
        val activity = weak.get() ?: return
        // The package type is fixed at 46 in the URL. Only the coin placeholder is filled by
        // addPathPara.
        OkHttps.async("/user/package?type=46&coin={coin}")
            .bind(activity)
            .tag("L1.L2.L3")
            .addPathPara("coin", coin)
            .setOnResBean(
                UbCoinResponse::class.java
            ) {
                val priceList = it.items?.priceList
                if (!priceList.isNullOrEmpty()) {
                    // 选中默认的道具，如果未指定默认道具则选中列表内第一项
                    var hasDefault = false
                    // Only the first entry with defaultPkg 1 is selected. For flags [0, 1, 1] that
                    // is index 1, and for [0, 0] the fallback picks index 0.
                    for (e in priceList) {
                        if (e.defaultPkg == 1) {
                            hasDefault = true
                            e.selected = true
                            break
                        }
                    }
                    if (!hasDefault) {
                        priceList[0].selected = true
                    }
                }
                // block receives the response even when the list is null or empty, in which case
                // nothing is selected.
                block(it)
            }
            .setOnException(RequestErrorCallback())
            .get()
    }

    fun refreshUserInfo() {
        // The event is posted before finishing, so listeners see the payment result even when the
        // activity is already gone.
        super.getUserInfo(true, {
            RxBus.getInstance().post(UCoinPayTask.UCoinPayEvent(true))
            weak.get()?.finish()
        }, null)
    }

}
