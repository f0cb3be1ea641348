/*
 * Serves a tag browsing screen. It loads the hot tag list and, for a given tag id, pages of users,
 * posting each list to tagList or userList. It also lets the screen like a user or send one a
 * flower. Both list fetches check connectivity first and signal the offline case through
 * callbackType, and a fetch that fails posts null. Like and flower outcomes go to the
 * ChoiceUserListener passed to setClick, the nested interface both sides share.
 */
package com.selmetix.component.trends.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.constant.Gloable
import com.selmetix.base.response.SendFlowerResponse
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.response.HotTagListResponse
import com.selmetix.component.trends.response.TagUserListResponse

/**
 * desc   :  标签相关
 */
class TagListViewModel : BaseViewModel() {

    var callbackType = MutableLiveData<Gloable.Direction>()
    var loadType = MutableLiveData<Gloable.RefreshType>()
    /**
     * Taken from items.list of the hot tag response. Null covers both an exception and a response
     * that lacks items or list.
     */
    var tagList = MutableLiveData<List<HotTagListResponse.ListItem>?>()
    /**
     * Holds one page at a time. Each fetch replaces the value instead of appending, so any joining
     * of pages is left to the observer.
     */
    var userList = MutableLiveData<List<TagUserListResponse.User>?>()

    private var onListener: ChoiceUserListener? = null

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setClick(call: ChoiceUserListener) {
        onListener = call
    }

    /**
     * desc   : 获取热门标签列表
     */
    fun getHotTagList() {

        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            // Returns before any request is made, leaving tagList with its previous value.
            callbackType.value = Gloable.Direction.NoNetwork
            return
        }
        launchCoroutine {
            // No page or limit parameter is sent, so the hot list arrives in a single response.
            OkHttps.async("/user/hobby_tags/hot_list")
                .bind(BaseApplication.getContext())
                .setOnResBean(HotTagListResponse::class.java) {
                    tagList.value = it?.items?.list
                }
                .setOnException {
                    tagList.value = null
                }
                .get()
        }
    }

    /**
     * desc   : 根据标签id获取用户列表
     */
    fun getTagUserList(pid: String?, page: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callbackType.value = Gloable.Direction.NoNetwork
            return
        }
        launchCoroutine {
            // Example: getTagUserList("5", 2) asks for limit 10, page 2, pid 5. The page size is
            // fixed here.
            OkHttps.async("/user/hobby_tags/user_list")
                .bind(BaseApplication.getContext())
                .addUrlPara("limit", 10)
                .addUrlPara("page", page)
                .addUrlPara("pid", pid)
                .setOnResBean(TagUserListResponse::class.java) {
                    // Any missing level, from the body to items to list, posts null, the same
                    // value an exception produces.
                    userList.value = it?.items?.list
                }
                .setOnException {
                    userList.value = null
                }
                .get()
        }
    }

    /**
     * desc  :  点亮
     */
    fun like(userId: String?, index: Int) {
        // This request is sent without the connectivity check that sendLove performs.
        OkHttps.async("/user/like_new")
            .bind(this)
            .addBodyPara("uid", userId)
            .setOnResBean(UserCacheLikeResponse::class.java) {
                // Success fires only when errCode is 0. The toast then
                // shows the server's errMsg.
                if (it.errCode == 0) {
                    onListener?.onLikeSuccess(index)
                }
                ToastUtil2.showToast("" + it.errMsg)
            }.setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // A -403 code opens the id number auth screen with no toast. Any other code
                    // goes to the base handler and then toasts the raw message.
                    if (code == -403) {
                        ARouter.getInstance()
                            .build("/user/id_number_auth_activity")
                            .navigation()
                    } else {
                        super.onError(code, message)
                        ToastUtil2.showToast("" + message)

                    }

                }

            }
            )
            .post()

    }

    /**
     * desc   :  送花
     */
    fun sendLove(
        to_uid: String,
        position: Int
    ) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            // When offline, only a toast is shown and the listener is not called, so the row keeps
            // its current state.
            ToastUtil2.showToast("没有网络，请检查网络是否连接")
            return
        }
        OkHttps.async("/user/give_flower")
            .bind(this)
            .addBodyPara("to_uid", to_uid)
            .setOnResBean(SendFlowerResponse::class.java) {
                // A null body ends the call with no listener callback.
                if (it == null)
                    return@setOnResBean
                if (it.errCode == 0) {
                    onListener?.onSendLoveSuccess(position)
                } else onListener?.onSendLoveFail(position, ErrorBean(it.errCode, it.errMsg))
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // Exceptions reach the screen through the same fail callback as a nonzero
                    // errCode, carrying their code and message in an ErrorBean.
                    onListener?.onSendLoveFail(position, ErrorBean(code, message))
                }
            })
            .post()
    }

    /**
     * The index passed to the like and flower callbacks is the list position supplied by the
     * caller, so the screen can update the matching row.
     */
    interface ChoiceUserListener {
        fun onLikeSuccess(index: Int)
        fun onLikeFail()
        fun noData()
        fun noNet()
        fun onError(msg: String?)
        fun onSendLoveSuccess(index: Int)
        fun onSendLoveFail(
            index: Int,
            errorBean: ErrorBean?
        )
    }

}
