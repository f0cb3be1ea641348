/*
 * Loads the paginated list of users who liked the current user, fetches activity counts and the
 * owner profile, and sends likes. A screen registers a LikeMeListCallBack and then calls
 * likeMeRefresh or likeMeLoadMore. Those set loadType and page before loadLikeMeListData issues
 * the request. Its handler posts a BackgroundEvent over EventBus and then reports through the
 * callback. The owner profile lands in mUserInfo and is stored in UserRepo, and a successful like
 * posts a sticky LikeEvent carrying the list position.
 */
package com.peltaza.component.like.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.component.like.event.BackgroundEvent
import com.peltaza.component.like.event.LikeEvent
import com.peltaza.component.like.listener.LikeMeListCallBack
import com.peltaza.component.like.response.GetNewActiveResponse
import com.peltaza.component.like.response.LikeMeListResponse
import com.selmetix.base.response.UserCacheLikeResponse
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class LikeMeListViewModel : BaseViewModel() {
    /**
     * Sole receiver of list results; while unset, results are dropped because every call goes
     * through a safe call.
     */
    private var onListener: LikeMeListCallBack? = null
    var userInfo = MutableLiveData<UserInfo>()
    /**
     * Current page number, starting at 1; likeMeRefresh resets it and likeMeLoadMore increments
     * it.
     */
    var page = MutableLiveData<Int>(1)
    var likemeTotalNum = MutableLiveData<Int>(1)
    /**
     * Set before each load; the response handler reads it to decide whether items go to onRefresh
     * or are reported as no data.
     */
    var loadType = MutableLiveData<Direction>(Direction.Top)
    var mUserInfo = MutableLiveData<UserInfo>()

    fun setOnListener(listener: LikeMeListCallBack) {
        this.onListener = listener
    }

    /**
     * Requests /user/count and passes the response items to block only when a bean is delivered.
     */
    fun getMsgCount(block: (item: GetNewActiveResponse.Items) -> Unit) {
        OkHttps.async("/user/count").bind(this)
                .setOnResBean(GetNewActiveResponse::class.java) { res ->
                    block(res.items)
                }.get()
    }

    fun loadLikeMeListData(page: Int) {
        // Without a network connection no request is made and only noNet is reported.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            this.onListener?.noNet()
            return
        }
        UserInfoUtil.isHeartVip(BaseApplication.getContext())
        // Asks for 20 entries of the given page, with is_tag fixed to 0.
        OkHttps.async("/user/new_liked").bind(this)
            .addUrlPara("limit", 20)
            .addUrlPara("page", page)
            .addUrlPara("is_tag", "0")
                .setOnResBean(LikeMeListResponse::class.java) { res ->
                    if (res == null) return@setOnResBean
                    // Tells subscribers whether the list has entries before the listener is
                    // called, so they can switch their background.
                    if (res.items == null || res.items.isEmpty()) {
                        EventBus.getDefault().post(BackgroundEvent(0, false))
                    } else {
                        EventBus.getDefault().post(BackgroundEvent(0, true))
                    }
                    if (res.items == null || res.items.isEmpty()) {
                        onListener?.noData()
                    } else {
                        // Both refresh and load more hand the page's items to onRefresh, so the
                        // receiver gets each page on its own; totalNum is res.item.liked, or null
                        // when item is missing.
                        when (loadType.value) {
                            Direction.FIRST, Direction.Top, Direction.Bootm -> {
                                onListener?.onRefresh(res.items, if (res.item != null) res.item.liked else null)
                            }
                            else -> {
                                onListener?.noData()
                            }
                        }
                    }
                }.setOnException {
                    // Any request failure is reported as noData, not through onError.
                    onListener?.noData()
                }.setOnComplete {
                }
                .get()
    }

    /**
     * 获取用户个人信息
     */
    fun getUserInfo_2() {
        // On success the owner profile goes to mUserInfo and is persisted via UserRepo; on error
        // mUserInfo is set to null.
        viewModelScope.launch {
            OkHttps.async("/user/owner").bind(this).tag(null).tag("E1")
                .setOnResBean(UserOwnerResponse::class.java) {
                    mUserInfo.value = it.items
                    UserRepo.getInstance().store(BaseApplication.getContext(), it.items)
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        mUserInfo.value = null
                    }
                }).get()
        }
    }

    /**
     * A null info leaves both mUserInfo and the stored profile unchanged.
     */
    private fun saveUserInfo(info: UserInfo?) {
        info?.let {
            mUserInfo.value = info
            UserRepo.getInstance().store(BaseApplication.getContext(), info)
        }
    }

    /**
     * Likes userId; the sticky LikeEvent with position still reaches subscribers that register
     * after it is posted.
     */
    fun like(userId: String,position:Int){
        viewModelScope.launch {
            OkHttps.async("/user/like_new").bind(this)
                .addBodyPara("uid", userId)
                .setOnResBean(UserCacheLikeResponse::class.java) {
                    EventBus.getDefault().postSticky(LikeEvent(true,position))
                }.setOnException(object : RequestErrorCallback() {
                    override fun onError(code: Int, message: String?) {
                        // Code -403 opens the ID number authentication screen instead of a toast;
                        // other errors get default handling, then a toast with the message.
                        if (code == -403) {
                            ARouter.getInstance().build("/user/id_number_auth_activity")
                                    .navigation()
                        } else {
                            super.onError(code, message)
                            ToastUtil2.showToast(BaseApplication.getContext(), "" + message)
                        }
                    }
                }).post()
        }
    }

    /**
     * 页面刷新(加载)
     */
    fun likeMeRefresh() {
        // Resetting page to 1 makes the next likeMeLoadMore request page 2.
        loadType.value = Direction.Top
        page.value = 1
        loadLikeMeListData(1)
    }

    /**
     * 页面加载更多
     */
    fun likeMeLoadMore() {
        loadType.value = Direction.Bootm
        // Page is advanced before the request, e.g. 1 becomes 2 and page 2 is loaded; it is not
        // decremented if that request fails or returns nothing.
        page.value = page.value!! + 1
        loadLikeMeListData(page.value!!)
    }

    /**
     * FIRST is handled like Top and Bootm in the response handler but is never assigned in this
     * class.
     */
    enum class Direction {
        Top, Bootm, FIRST
    }

}
