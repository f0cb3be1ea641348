/*
 * Drives the exposure feature: loading purchasable packages, buying one, claiming or using an
 * exposure, and reading the current status. Each request first checks that the bound activity
 * still exists. pay sends free-take packages to the VIP center instead of posting a purchase. take
 * picks its URL from isFreeTake and shows the server's message. It then posts
 * GetExposureStatusEvent on RxBus so listeners can reload status, and calls block. Error code -410
 * opens the info-completion page instead of showing a toast.
 */
package com.selmetix.component.user.https.presenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.event.GetExposureStatusEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.https.response.ExposureStatusResponse
import com.selmetix.component.user.https.response.UbCoinResponse

/**
 * 曝光 相关Presenter
 */
class ExposurePresenter(bound: Activity) : RequestBasePresenter<Activity>(bound) {

    /**
     * value is substituted into the package query. For example, EXPOSURE turns
     * "/u/package?type={type}" into "/u/package?type=11".
     */
    enum class Type(val value: Int) {

        /**
         * 曝光
         */
        EXPOSURE(11)
    }

    fun getPriceList(type: Type, block: (UbCoinResponse.Items) -> Unit) {
        val activity = weak.get() ?: return
        OkHttps.async("/u/package?type={type}")
            .bind(activity)
            .tag("L1.L2.L3")
            .addPathPara("type", type.value)
            .setOnResBean(
                UbCoinResponse::class.java
            ) { response: UbCoinResponse ->
                response.items?.let {
                    // When the response has no items, block is never called.
                    block(it)
                }
            }
            .setOnException(RequestErrorCallback())
            .get()
    }

    /**
     * 支付
     *
     * @param item 套餐
     * @param block 支付成功回调
     */
    fun pay(item: VipPkgBean, block: () -> Unit) {
        val activity = weak.get() ?: return
        // Free-take packages never reach the purchase request, and block is not invoked in this
        // branch.
        if (item.isFreeTakePkg) {
            upgradeGoldVip()
            return
        }
        OkHttps.async("/u/package")
            .bind(activity)
            .tag("L1.L2.L3")
            .addBodyPara("id", item.id)
            .setOnResBean(EmptyResponse::class.java) {
                block()
            }
            .setOnException(RequestErrorCallback())
            .post()
    }

    fun take(isFreeTake: Boolean, block: () -> Unit) {
        val activity = weak.get() ?: return
        // 领取曝光和使用曝光的URL不同
        val url = if (isFreeTake) "/exposure/new_draw" else "/exposure/use_exposure"
        OkHttps.async(url)
            .bind(activity)
            .tag("L1.L2.L3")
            .setOnResBean(
                EmptyResponse::class.java
            ) { response ->
                weak.get()?.let {
                    // 提示信息都是服务器返回的，所以获取response当中的errMsg
                    ToastUtil2.showToast(it, response.errMsg)
                    // The event and block both sit inside the let, so neither fires if the
                    // activity was released before the response.
                    RxBus.getInstance().post(GetExposureStatusEvent())
                    block()
                }
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // Navigation for -410 does not depend on the activity still being alive. Other
                    // codes show a toast only when a context can be resolved.
                    if (code == -410) {
                        // 去信息补全完善
                        ARouter.getInstance()
                            .build("/msg/exposure_required_info")
                            .navigation()
                    } else {
                        weak.get()?.let {
                            val context = BoundUtil.getContext(it)
                            if (context != null) {
                                ToastUtil2.showToast(context, message)
                            }
                        }
                    }
                }
            }).post()
    }

    fun getStatus(block: (ExposureStatusResponse.Items) -> Unit) {
        val activity = weak.get() ?: return
        // No tag or exception handler is set, so on failure block is simply not called.
        OkHttps.async("/exposure/status")
            .bind(activity)
            .setOnResBean(ExposureStatusResponse::class.java) { response ->
                block(response.items)
            }
            .get()
    }

    /**
     * 升级 Gold VIP
     */
    private fun upgradeGoldVip() {
        weak.get()?.let {
            val context = BoundUtil.getContext(it)
            if (context != null) {
                val userInfo = UserRepo.getInstance().getWithSafe(context)
                // startPage only decides whether to navigate. A VIP who is a normal VIP gets 3. A
                // VIP who is not a normal VIP leaves it null and returns. A user without VIP gets
                // 7.
                var startPage: Int? = null
                if (UserInfoUtil.hasVip(userInfo)) {
                    if (UserInfoUtil.isNormalVip(userInfo)) {
                        startPage = 3
                    }
                } else {
                    startPage = 7
                }
                startPage ?: return
                ARouter.getInstance()
                    .build("/user/vip_center_activity")
                    .withInt("openPage", 3)
                    .navigation()
            }
        }
    }
}
