/*
 * App-wide coordinator that asks the server which popup to show and then shows it. checkShow keeps
 * the activity in a weak reference, drops overlapping requests, and starts GetAppDialogTask with
 * the stored coupon time and page type, passing this object as the listener. onSuccess dispatches
 * on the returned item's type code to a route, a dialog or an event. The coupon and gift branches
 * first parse item.data, and the coupon branch also updates the stored coupon state.
 */
package com.selmetix.base.utils

import android.app.Activity
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.selmetix.app_dialog.AppUpdateDialog
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.FailedPassEvent
import com.selmetix.base.event.HomeGuideEvent
import com.selmetix.base.event.UserTagGuideEvent
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.GetAppDialogResponse
import com.selmetix.base.response.GetUnLookGiftsResponse
import com.selmetix.base.task.GetAppDialogTask

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

/**
 * app级别弹框管理器
 */
object AppDialogManager : BaseLayout.OnLoadListener<GetAppDialogResponse> {
    const val TYPE_HOME = 0
    const val TYPE_MINE = 1

    /**
     * A single task instance serves every check, and the listener is supplied on each getAppDialog
     * call.
     */
    private val mGetAppDialogTask = GetAppDialogTask(null)
    /**
     * True while a request is in flight, so repeated checkShow calls are ignored. Both onSuccess
     * and onError clear it.
     */
    private var mRequesting = false
    /**
     * Held weakly so a pending request does not keep a closed activity alive. The reply goes to
     * whichever activity called last.
     */
    private var mWeakActivity: WeakReference<Activity>? = null

    @JvmOverloads
    fun checkShow(activity: Activity, type: Int = TYPE_HOME) {
        if (ActivityUtil.isFinish(activity)) return
        if (mRequesting) return

        mRequesting = true
        mWeakActivity = WeakReference(activity)
        // The stored coupon_last_time is sent with the request, and onReceivedCoupon later
        // replaces it with the first received coupon's create_time.
        val info = OneTagRepo.getInstance().get(activity)
        mGetAppDialogTask.getAppDialog(info.coupon_last_time, type, this)
    }

    override fun onSuccess(response: GetAppDialogResponse?) {
        // Cleared before any early return, so a null or empty reply does not block later checks.
        mRequesting = false
        if (response == null) return
        val item = response.items ?: return
        val activity = mWeakActivity?.get()
        if (activity == null) return
        // The reply may arrive after the activity has closed, and in that case nothing is shown.
        if (ActivityUtil.isFinish(activity) || ActivityUtil.isDestroyed(activity)) return

        // One item is handled per reply. Type codes not listed, such as 10 or 11, are ignored.
        when (item.type) {
            1 -> ARouter.getInstance().build("/base/privacy_activity").navigation()
            2 -> {
                run {
                    val content = JsonParser.parserObject(
                        item.data,
                        GetAppDialogResponse.AppUpgradeBean::class.java
                    )
                    // The lambda given to the update dialog opens the app market.
                    AppUpdateDialog(activity, "版本更新", content.version_content) {
                        AppUtil.startAppMarket(activity)
                    }.show()
                }
            }
            3 -> ARouter.getInstance()
                .build("/user/huo_dong_dialog_activity").navigation()
            4 -> ARouter.getInstance().build("/msg/dialog_take_exposure").navigation()
            5 -> {
                run {
                    //设置头像"上传照片"已过审为"未过审"
                    EventBus.getDefault().post(FailedPassEvent())
                    // The local user info is updated before routing, so screens that read UserRepo
                    // see avatar status -1.
                    val userInfo: UserInfo = UserRepo.getInstance().get(activity)
                    userInfo.getAuth().getAvatar().setStatus(-1)
                    UserRepo.getInstance().store(activity, userInfo)
                    val json = item.data
                    ARouter.getInstance().build("/user/activity_avatar_no_pass_dialog")
                        .withString("extra_key_json", json).navigation()
                }
            }
            6 -> {
                val data = JsonParser.parserArray(
                    item.data,
                    GetUnLookGiftsResponse.Item::class.java
                )
                onReceivedGetUnLookGifts(data)
            }
            7 -> ARouter.getInstance()
                .build("/user/activity_day_sign_dialog").navigation()
            8 -> onReceivedCoupon(activity, item.data)
            // Types 9 and 12 post the same event type, with 0 and 1 respectively.
            9 -> RxBus.getInstance().post(HomeGuideEvent(0))
            12 -> RxBus.getInstance().post(HomeGuideEvent(1))
            13 ->
                ARouter.getInstance().build("/base/activity_get_vip_dialog").withString("extra_key_json", item.data).navigation()
            17 -> RxBus.getInstance().post(UserTagGuideEvent(0))
            18 -> ARouter.getInstance().build("/home/dialog_calendar").navigation()
            19 -> {
                // The subject dialog opens only when the stored sub flag reads false.
                if (SpUtils.getBoolean("sub") == false)
                    ARouter.getInstance().build("/home/dialog_subject").navigation()
            }
        }
    }

    /**
     * 红包券
     */
    private fun onReceivedCoupon(activity: Activity, data: String?) {
        // Any exception is printed and swallowed, so a bad payload cannot crash reply handling.
        try {
            val coupons = JsonParser.parserArray(data, Coupon::class.java)
            if (coupons != null && coupons.isNotEmpty()) {
                val info = OneTagRepo.getInstance().get(activity)
                // Example: 2 stored unread coupons plus 3 received gives coupon_un_red 5. The
                // first coupon's create_time becomes the time sent on the next checkShow.
                info.coupon_un_red += coupons.size
                info.coupon_last_time = coupons[0].create_time.toString()
                OneTagRepo.getInstance().store(activity, info)
                val jsonObject = JSONObject()
                // The coupon list is wrapped under a coupons key and passed as the dialog's JSON
                // extra.
                jsonObject["coupons"] = coupons
                ARouter.getInstance().build("/user/activity_red_coupon_dialog")
                    .withString("extra_key_json", jsonObject.toJSONString()).navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(errorBean: ErrorBean?) {
        // An error only releases the in-flight flag, and nothing is shown.
        mRequesting = false
    }

    /**
     * 只保留带有特效地址的礼物
     */
    private fun onReceivedGetUnLookGifts(received: List<GetUnLookGiftsResponse.Item>) {
        // Example: of three gifts, one with an empty special_url is skipped, and the other two are
        // serialized and routed to the animation screen. If none remain, nothing opens.
        val specials = ArrayList<GetUnLookGiftsResponse.Item>()
        if (!CollectionUtil.isEmpty(received)) {
            for (i in received.indices) {
                val url: String = received[i].special_url
                if (TextUtils.isEmpty(url)) continue
                specials.add(received[i])
            }
        }

        if (!CollectionUtil.isEmpty(specials)) {
            val data = JsonParser.list2Json(specials)
            ARouter.getInstance().build("/msg/gift_animation__activity").withString(
                    "extra_key_json", data).navigation()
        }
    }

}
