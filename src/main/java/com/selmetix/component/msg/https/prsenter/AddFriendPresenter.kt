/*
 * Sends a friend request for the bound activity and decides where the user goes next from the
 * outcome. add posts the target id and origin code; success shows a toast, broadcasts
 * OpenAddFriendEvent with the target id over RxBus and closes the activity, while two server codes
 * redirect to other screens through ARouter.
 */
package com.selmetix.component.msg.https.prsenter

import android.app.Activity
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.event.OpenAddFriendEvent
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2

class AddFriendPresenter(activity: Activity): RequestBasePresenter<Activity>(activity) {

    fun add(toId:String, org:Int)
    {
        // Nothing is sent if the presenter's bound activity is no longer available.
        weak.get()?.let {
            OkHttps.async("/user/friend/add")
                .bind(it)
                .tag("L1.L2.L3")
                .addBodyPara("to_uid",toId)
                .addBodyPara("org",org)
                .setOnResBean(EmptyResponse::class.java){
                    // The activity is fetched again here because this callback runs only after the
                    // asynchronous request completes.
                    weak.get()?.let {
                        ToastUtil2.showToast(it, "好友请求成功，请耐心等待")
                        RxBus.getInstance().post(OpenAddFriendEvent(toId))
                        it.finish()
                    }

                }.setOnException(object : RequestErrorCallback(){
                    override fun onError(code: Int, message: String)
                    {
                        weak.get()?.let {

                            // Codes -403 and 1003 each open a different route and close this
                            // activity; any other code only shows the server message and leaves
                            // the activity open.
                            when(code){
                                -403 -> {
                                    ARouter.getInstance().build("/user/id_number_auth_activity")
                                        .navigation()
                                    it.finish()
                                }
                                1003 -> {

                                    ARouter.getInstance().build("/user/ub_coin_activity")
                                        .navigation()
                                    it.finish()


                                }

                                else -> ToastUtil2.showToast(it, message)
                            }
                        }
                    }
                }).post()
        }
    }
}
