/*
 * Sends like requests for a user on behalf of the weakly held bound view and opens follow-up
 * screens. Both like overloads return silently if the view is gone or the user is null. They call
 * avatarCallback instead of the server when the current account's gender is "男" and
 * hasUploadAvatar2 is false. A parsed response marks the user as liked and opens the mutual-like
 * screen when items reports isEach_like, while a -403 error sets isAlertNameAuth and opens the
 * ID-number auth screen. sendSuperLike only routes to a dialog.
 */
package com.selmetix.component.home.http.presenter

import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.https.presenter.ActivityPresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.LikeUserResponse
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.event.UserLikeEvent
import org.greenrobot.eventbus.EventBus

class UserDetailPresenter(fragment: Any) : ActivityPresenter<Any>(fragment) {

    /**
     * Set to true by either like overload on a -403 error; nothing in this class resets it.
     */
    var isAlertNameAuth = false // 是否提示实名认证

    /**
     * Tap variant: posts to /user/like and parses LikeUserResponse; a zero errCode posts a sticky
     * UserLikeEvent(true), and any other code shows errMsg as a toast.
     */
    fun like(user: UserInfo?, callback: (UserInfo, UserCacheLikeResponse.Items) -> Unit, avatarCallback: (UserInfo) -> Unit) {

        val bindView = weak.get() ?: return

        if (user != null) {

            // The avatar check only runs when a context can be obtained from the bound view; with
            // no context the request is sent without it.
            val context = BoundUtil.getContext(bindView)
            if (context != null) {
                val gender = UserRepo.getInstance().get(context)?.user?.gender
                if (gender == "男"&& !UserInfoUtil.hasUploadAvatar2(context)) {
                    avatarCallback(user)
                    return
                }
            }

            OkHttps.async("/user/like")
                    .bind(bindView)
                    .addBodyPara("uid", user.user.uid)
                    .setOnResBean(LikeUserResponse::class.java) {
                        user.isLiked = true
                        if (it.errCode == 0) {
                            EventBus.getDefault().postSticky(UserLikeEvent(true))
                        } else {
                            ToastUtil2.showToast(BaseApplication.getContext(), it.errMsg)
                        }
                        // The mutual-like screen receives the whole UserInfo as JSON under
                        // extra_key_json and opens with alpha fade transitions.
                        if (it.items != null && it.items.isEach_like) {
                            ARouter.getInstance()
                                    .build("/user/activity_like_each_other")
                                    .withString("extra_key_json", JsonParser.object2Json(user))
                                    .withTransition(R.anim.alpha_in, R.anim.alpha_out)
                                    .navigation()
                        }
                    }
                    .setOnException(object : RequestErrorCallback() {
                        override fun onError(code: Int, message: String?) {
                            // -403 is handled as needing ID-number verification; every other code
                            // goes to the default RequestErrorCallback handling.
                            if (code == -403) {
                                isAlertNameAuth = true
                                ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                            } else {
                                super.onError(code, message)
                            }
                        }
                    })
                    .post()
        }
    }

    /**
     * Swipe variant: posts to /user/like_new, parses UserCacheLikeResponse and, when items is
     * present, passes it to callback together with the slideLike flag that was given.
     */
    fun like(user: UserInfo?, slideLike: Boolean, callback: (Boolean, UserInfo, UserCacheLikeResponse.Items) -> Unit, avatarCallback: (UserInfo)->Unit) {
        //左右滑动喜欢
        val bindView = weak.get() ?: return

        if (user != null) {

            val context = BoundUtil.getContext(bindView)
            if (context != null) {
                val gender = UserRepo.getInstance().get(context)?.user?.gender
                if (gender == "男" && !UserInfoUtil.hasUploadAvatar2(context)) {
                    avatarCallback(user)
                    return
                }
            }

            // The request is kept in task so a tag can be attached before post() sends it.
            val task = OkHttps.async("/user/like_new")
                    .bind(bindView)
                    .addBodyPara("uid", user.user.uid)
                    .setOnResBean(UserCacheLikeResponse::class.java) {
                        user.isLiked = true
                        if (it.items != null && it.items.isEach_like) {

                            ARouter.getInstance()
                                    .build("/user/activity_like_each_other")
                                    .withString("extra_key_json", JsonParser.object2Json(user))
                                    .withTransition(R.anim.alpha_in, R.anim.alpha_out)
                                    .navigation()
                        }
                        // With null items the callback is skipped, even though isLiked has already
                        // been set to true.
                        if (it.items != null) {
                            callback(slideLike, user, it.items)
                        }
                    }
                    .setOnException(object : RequestErrorCallback() {
                        override fun onError(code: Int, message: String?) {
                            if (code == -403) {
                                isAlertNameAuth = true
                                ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                            } else {
                                super.onError(code, message)
                            }
                        }
                    })
            // Only swipe likes carry the tag; a tap through this overload with slideLike false
            // posts untagged.
            if (slideLike) {
                //滑动喜欢 打上标签
                task.tag("L1.L2.L3")
            }
            task.post()
        }

    }

    /**
     * Makes no request itself; it opens the super-like dialog screen and passes the uid as JSON
     * built by AppJsonHelper.
     */
    fun sendSuperLike(uid: String) {

        ARouter.getInstance()
                .build("/home/activity_super_like_dialog")
                .withString("extra_key_json", AppJsonHelper.getUidJson(uid))
                .navigation()

    }

}
