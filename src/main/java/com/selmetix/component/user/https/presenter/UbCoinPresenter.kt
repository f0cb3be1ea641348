/*
 * Loads the coin price packages with one item preselected, and refreshes the cached user after a
 * coin payment.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.task.UCoinPayTask
import com.selmetix.base.utils.RxBus
import com.selmetix.component.user.https.response.UbCoinResponse

class UbCoinPresenter(activity: Activity) : UserPresenter<Activity>(activity) {

    /**
     * GETs packages with coin substituted into the {coin} placeholder and passes the whole
     * response to block; on failure block is never called and the default RequestErrorCallback
     * handles the error.
     */
    fun getPriceList(coin: Int, block: (UbCoinResponse) -> Unit) {
        weak.get()?.run {
            OkHttps.async("/user/package?type=46&coin={coin}")
                .bind(this)
                .tag("L1.L2.L3")
                .addPathPara("coin", coin)
                .setOnResBean(UbCoinResponse::class.java) {
                    val priceList = it.items?.priceList
                    if ((priceList?.size ?: 0) > 0) {
                        //选中第一个默认套餐
                        var isSelected = false
                        // Because of the break, only the first package with defaultPkg 1 is
                        // selected: for defaultPkg values 0, 1, 1 only index 1 is marked. When
                        // none matches, index 0 is selected; an empty or null list selects
                        // nothing.
                        for (index in 0 until priceList!!.size) {
                            if (priceList[index].defaultPkg == 1) {
                                priceList[index].selected = true
                                isSelected = true
                                break
                            }
                        }
                        //默认选中列表中的第一项
                        if (!isSelected) {
                            priceList[0].selected = true
                        }
                    }
                    block(it)
                }
                .setOnException(RequestErrorCallback())
                .get()
        }
    }

    fun refreshUserInfo() {
        // On success posts UCoinPayEvent(true) and finishes the activity; with no error block, a
        // failed refresh leaves it open and posts nothing.
        getUserInfo(true, {
            RxBus.getInstance().post(UCoinPayTask.UCoinPayEvent(true))
            weak.get()?.finish()
        }, null)
    }

}
