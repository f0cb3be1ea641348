/*
 * Backs a screen that lists users sharing one tag. It fetches pages of those users, lets the
 * screen send a flower to or like a listed user, and saves a tag. Each page lands in result and
 * the server's chosen flag lands in isChoose, while a missing network on the list fetch is
 * signalled through callbackType. Flower and like outcomes go to the listener given to
 * setOnListener, and saving a tag reports only a yes or no through mAddTagLiveData. The list
 * fetch, sendLove and addTag check connectivity before sending, and like sends without that check.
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
import com.selmetix.component.trends.listener.SameTagUserListListner
import com.selmetix.component.trends.response.AddTagResponse
import com.selmetix.component.trends.response.SameTagUserListResponse

class SameTagUserListViewModel : BaseViewModel() {

    var callbackType = MutableLiveData<Gloable.Direction>()
    var loadType = MutableLiveData<Gloable.RefreshType>()
    /**
     * Holds the items of the latest page. Null is posted both when the request throws and when the
     * response or its items are absent.
     */
    var result = MutableLiveData<SameTagUserListResponse.Items?>()
    val mAddTagLiveData = MutableLiveData<Boolean>()
    private var onListener: SameTagUserListListner? = null
    /**
     * True only when the server's items.is_choose is the string "1". Every failure path, including
     * no network, sets false.
     */
    private val isChoose = MutableLiveData<Boolean>()

    fun setOnListener(listener: SameTagUserListListner) {
        this.onListener = listener
    }

    /**
     * desc   : 获取同一标签的用户列表
     */
    fun getTagUserList(tid: String, page: Int) {

        // Returns before any request is made, so result keeps its previous value and observers
        // learn of the offline state from callbackType alone.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callbackType.value = Gloable.Direction.NoNetwork
            isChoose.value = false
            return
        }
        launchCoroutine {
            // Example: page 3 with tid "t" requests limit 10, page 3, tid t as query parameters.
            // The page size is fixed at 10 here.
            OkHttps.async("/user/hobby/tags/user")
                .bind(BaseApplication.getContext())
                .addUrlPara("limit", 10)
                .addUrlPara("page", page)
                .addUrlPara("tid", tid)
                .setOnResBean(SameTagUserListResponse::class.java) {
                    result.value = it?.items
                    // Putting the literal "1" first keeps the check null-safe, so a null response
                    // or null items yields false instead of throwing.
                    isChoose.value = "1" == it?.items?.is_choose

                }
                .setOnException {
                    result.value = null
                    isChoose.value = false
                }
                .get()
        }
    }

    /**
     * desc   :  送花
     */
    fun sendLove(
        to_uid: String,
        position: Int
    ) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast("没有网络，请检查网络是否连接")
            return
        }
        // Unlike the list fetch, this request is not wrapped in launchCoroutine and is bound to
        // the view model itself.
        OkHttps.async("/user/give_flower")
            .bind(this)
            .addBodyPara("to_uid", to_uid)
            .setOnResBean(SendFlowerResponse::class.java) {
                // A null parsed body is dropped silently, and neither listener callback fires.
                if (it == null)
                    return@setOnResBean
                if (it.errCode == 0) {
                    // The position is handed back unchanged so the screen can update the matching
                    // row.
                    onListener?.onSendLoveSuccess(position)
                } else onListener?.onSendLoveFail(position, ErrorBean(it.errCode, it.errMsg))
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // Exceptions are reported through the same fail callback as a nonzero errCode,
                    // wrapped with their code and message in an ErrorBean.
                    onListener?.onSendLoveFail(position, ErrorBean(code, message))
                }
            })
            .post()
    }

    /**
     * desc   : 点亮
     */
    fun like(userId: String?, index: Int) {
        OkHttps.async("/user/like_new")
            .bind(this)
            .addBodyPara("uid", userId)
            .setOnResBean(UserCacheLikeResponse::class.java) {
                if (it == null)
                    return@setOnResBean
                // The server message is toasted whether or not errCode is 0, after any success
                // callback.
                if (it.errCode == 0) onListener?.onLikeSuccess(index)
                ToastUtil2.showToast("" + it.errMsg)
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String) {
                    // A -403 code opens the id number auth screen with no toast. Any other code
                    // goes to the base handler and then toasts the message.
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
     * Reports true only when the save returns errCode 0. An offline device, a null body and an
     * exception all post false, so a false value alone does not say which of these happened.
     */
    fun addTag(tid: String?) {
        if (NetUtil.isNetworkConnected(BaseApplication.getContext()).not()) {
            mAddTagLiveData.value = false
            return
        }
        OkHttps.async("/user/hobby/tags/save")
            .bind(this)
            .addBodyPara("tid", tid)
            .setOnResBean(AddTagResponse::class.java) {
                if (it == null) {
                    mAddTagLiveData.value = false
                } else {
                    mAddTagLiveData.value = it.errCode == 0
                }
            }
            .setOnException {
                mAddTagLiveData.value = false
            }
            .post()
    }

    /**
     * Returns the live data object itself, so observers receive every value the list fetch writes
     * to it.
     */
    fun isChoose() = isChoose
}
