/*
 * Starts a trial-membership contract by posting to the server, then opens an Alipay contract page
 * with the returned parameter. checkI is the shared state: -1 means idle, and submit sets it to 0
 * once a parameter arrives. check then polls user info, and checkError reschedules it on the
 * main-thread handler every 500 ms. A VIP result finishes the activity, and four failed queries
 * stop the polling.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.utils.BoundUtil
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.peltaza.libs.wpay.kit.ali.AliPayContractPay
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.https.response.VipTryResponse
import org.greenrobot.eventbus.EventBus

class VipTryPresenter(activity: Activity) : UserPresenter<Activity>(activity) {

    /**
     * Holds -1 while no polling is active; otherwise it counts the user-info queries made since
     * the contract page opened.
     */
    private var checkI = -1
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * 前往体验会员
     */
    fun submit() {
        weak.get()?.run {
            // Clears any earlier counter and pending retry before a new request, so two polling
            // loops never overlap.
            reset()
            OkHttps.async("/user/create_sign_contract").bind(this).tag("L1.L2.L3").setOnResBean(VipTryResponse::class.java) {
                weak.get()?.let { BoundUtil.getContext(it) }?.let { context ->
                    it.items?.let { param ->
                        checkI = 0
                        AliPayContractPay(context).openContractPage(mutableMapOf("key_param" to param))
                    } ?: run {
                        LoadingDialogHelper.hideOpLoading()
                        ToastUtil2.showToast(context, "领取失败")
                    }
                }
            }.setOnException {
                ToastUtil2.showToast(it.message)
            }.post()
        }
    }

    /**
     * 轮询用户信息确认是否已签约, 每间隔500毫秒查询一次, 最多查询4次
     */
    fun check() {
        // Ignored while idle, so calls made before a parameter arrived, or after success or giving
        // up, query nothing.
        if (checkI < 0) {
            return
        }
        checkI++

        super.getUserInfo(false, {
            if (UserInfoUtil.hasVip(it)) {
                weak.get()?.run {
                    // Returning to -1 makes any later check call a no-op after success.
                    checkI = -1
                    ToastUtil2.showToast("您已成功领取体验会员")
                    EventBus.getDefault().post(PayResultEvent(PayResultEvent.PayResult(true)))

                    setResult(73)
                    ActivityUtil.finish(this)
                }
            } else {
                checkError()
            }
        }, {
            checkError()
        })
    }

    private fun checkError() {
        weak.get()?.run {
            // Queries run with checkI at 1, 2, 3 and 4; after the fourth one fails, polling stops
            // here and the counter goes back to -1.
            if (checkI >= 4) {
                checkI = -1
                return
            }
            mHandler.postDelayed({
                check()
            }, 500)
        }
    }

    fun reset() {
        checkI = -1
        // Passing null removes every pending retry posted to this handler.
        mHandler.removeCallbacksAndMessages(null)
    }
}
