/*
 * Sends the user's agree or decline answer for a love-service item and reports whether the item's
 * resulting status is 1.
 */
package com.netease.nim.uikit.mu.https.presenter

import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.netease.nim.uikit.mu.https.response.LoveButlerResponse
import com.selmetix.base.utils.ToastUtil2

class LoveButlerPresenter(bound: Any): RequestBasePresenter<Any>(bound) {

    fun action(id: Long, isAgree: Boolean, callback: (Boolean) -> Unit) {
        val target = weak.get() ?: return
        // action is 1 for agree and 2 for decline; nothing is sent if the bound object is gone.
        OkHttps.async("/love_service/pull_strings_action")
            .bind(target)
            .tag("L1.L2.L3")
            .addBodyPara("id", id)
            .addBodyPara("action", if (isAgree) 1 else 2)
            .setOnResBean(LoveButlerResponse::class.java) {
                ToastUtil2.showToast(it.errMsg)
                // Shows the server's message, then reports true only when items.status equals 1; a
                // null items field gives false.
                callback(it.items?.status == 1)
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, msg: String?) {
                    // Neither error branch calls the callback.
                    if (code == 2018) { //未填写微信
                        ARouter.getInstance().build("/msg/input_wechat__dialog").navigation()
                    } else {
                        super.onError(code, msg)
                    }
                }
            })
            .post()
    }

}
