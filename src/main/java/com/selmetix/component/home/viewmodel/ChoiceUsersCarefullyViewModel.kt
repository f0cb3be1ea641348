/*
 * Drives a paged list of selected users and two per-user actions, and hands every outcome to a
 * single ChoiceUsersCarefullyListener rather than to LiveData. refresh and loadMore first record
 * the load direction in loadType and then call loadChoiceUsersData, which snapshots that direction
 * so the result goes to onRefresh or onLoadMore. sendLove and like POST per-user actions, and
 * sendLove reports back with the caller's list position. Until setOnListener is called, every
 * callback is skipped by the null-safe calls.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.response.UserCacheLikeResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.bean.ChoiceUsersCarefullyResonse
import com.selmetix.component.home.listener.ChoiceUsersCarefullyListener
import com.selmetix.component.home.response.SendFlowerResponse

/**
 * @Description :仔细挑选viewModle
 */
class ChoiceUsersCarefullyViewModel : BaseViewModel() {
    /**
     * This is the only receiver for results. Each callback reads the field when it fires, so
     * replacing the listener also redirects requests already in flight.
     */
    private var onListener: ChoiceUsersCarefullyListener? = null

    /**
     * Starts as Top, so a direct loadChoiceUsersData call made before refresh or loadMore delivers
     * to onRefresh. Writes use setValue, which LiveData allows only on the main thread.
     */
    var loadType = MutableLiveData(Direction.Top)           //加载方向

    /**
     * This class never assigns FIRST, and a FIRST result is delivered exactly like Top.
     */
    enum class Direction {
        Top, Bootm, FIRST
    }

    fun setOnListener(listener: ChoiceUsersCarefullyListener) {
        this.onListener = listener;
    }

    /**
     * 加载精选用户列表
     */
    fun loadChoiceUsersData(page: Int) {
        // When offline, no request is sent and only noNet is reported, so the listener gets
        // neither a list nor noData.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            onListener?.noNet();
        } else {
            val direction = loadType.value
            // Requests 10 users per page, and refresh shows that page numbering starts at 1.
            OkHttps.async("/user/selected_list")
                .bind(this)
                .addUrlPara("limit", 10)
                .addUrlPara("page", page)
                .setOnResBean(ChoiceUsersCarefullyResonse::class.java) { response ->
                    if (response != null) {
                        // A null response reports nothing. An empty or missing list reports noData
                        // whatever the direction, so loadMore(3) past the last page ends in
                        // noData, not onLoadMore.
                        if (response.items?.list.isNullOrEmpty()) {
                            onListener?.noData()
                        } else {
                            // loadType is read when the request starts, so a later refresh or
                            // loadMore does not change where this list is delivered.
                            when (direction) {
                                Direction.Top, Direction.FIRST -> {
                                    onListener?.onRefresh(response!!.items?.list);
                                }
                                Direction.Bootm -> {
                                    onListener?.onLoadMore(response!!.items?.list);
                                }
                                else -> {
                                    // Reached only when loadType held null at request start,
                                    // because all three enum values are matched above.
                                    onListener?.noData()
                                }
                            }
                        }
                    }
                }
                .setOnException {
                    // Any request or parsing failure also reports noData, so the listener cannot
                    // tell an error from an empty page.
                    onListener?.noData()
                }.get();
        }
    }


    /**
     * 发送爱心
     */
    fun sendLove(to_uid: String, position: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            // When offline, the user sees a toast and the listener gets no callback for this
            // position.
            ToastUtil2.showToast("没有网络，请检查网络是否连接");
            return;
        }

        OkHttps.async("/user/give_flower")
            .bind(this)
            .addBodyPara("to_uid", to_uid)
            .setOnResBean(SendFlowerResponse::class.java) {
                if (it != null) {
                    if (it.errCode == 0) {
                        // Only errCode 0 counts as success, and position is passed back unchanged
                        // so the listener can update that row.
                        onListener?.onSendLoveSuccess(position);
                    } else {
                        // A server refusal here and a request failure below both reach
                        // onSendLoveFail, told apart only by the ErrorBean code and message.
                        onListener?.onSendLoveFail(position, ErrorBean(it.errCode, it.errMsg));
                    }
                }

            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    onListener?.onSendLoveFail(position, ErrorBean(code, message));
                }
            }).post()
    }

    /**
     * 喜欢用户
     */
    fun like(userId: String, index: Int) {
        // Unlike sendLove, this method makes no connectivity check before the request.
        OkHttps.async("/user/like_new")
            .bind(this)
            .addBodyPara("uid", userId)
            .setOnResBean(UserCacheLikeResponse::class.java) {
                // Every parsed response reports onLikeSuccess and toasts errMsg, with no check of
                // errCode.
                onListener?.onLikeSuccess(index);
                ToastUtil2.showToast("" + it.errMsg);
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // Code -403 opens the ID number verification screen through ARouter instead of
                    // showing a toast. In both branches the listener hears nothing.
                    if (code == -403) {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
                    } else {
                        // Other codes run the base callback's handling first and then toast the
                        // message.
                        super.onError(code, message)
                        ToastUtil2.showToast("" + message)
                    }
                }
            }).post();
    }

    fun refresh() {
        // loadType must be set before the load, because loadChoiceUsersData reads it once when the
        // request starts. Each refresh restarts from page 1.
        loadType.value = Direction.Top;
        loadChoiceUsersData(1);
    }

    fun loadMore(page: Int) {
        // Marks the next result for onLoadMore. The caller supplies the page, for example 2 after
        // the first refresh.
        loadType.value = Direction.Bootm;
        loadChoiceUsersData(page);
    }
}
