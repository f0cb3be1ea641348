/*
 * Holds the state for a dialog that lists users sharing a tag, and lets the current user add or
 * remove that tag. Each method first checks connectivity and, when offline, posts a failure value
 * at once instead of sending a request. Otherwise it sends an OkHttps async request whose success
 * and exception callbacks write into the LiveData fields the dialog observes. The list request
 * runs inside launchCoroutine, while the add and delete requests are sent directly.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.BaseApplication
import com.selmetix.base.constant.Gloable
import com.selmetix.base.response.DeleteTagResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.component.home.response.AddTagResponse
import com.selmetix.component.home.response.SameTagUserListResponse

/**
 * 相同标签用户列表
 */
class SameTagUsersDialogViewModel : BaseViewModel() {

    /**
     * Set to NoNetwork when the list is requested while offline; result is left unchanged in that
     * case.
     */
    var callbackType: MutableLiveData<Gloable.Direction> = MutableLiveData() //回调类型

    var loadType: MutableLiveData<Gloable.RefreshType> = MutableLiveData() //加载类型

    /**
     * Holds the items of the latest page and is set to null when the request throws, so observers
     * must handle null.
     */
    var result: MutableLiveData<SameTagUserListResponse.Items> = MutableLiveData()

    val mAddTagLiveData = MutableLiveData<Boolean>()
    val mDeleteTagLiveData = MutableLiveData<Boolean>()

    /**
     * True only when is_choose is the string "1"; a null response or null items gives false.
     */
    val isChooseLiveData = MutableLiveData<Boolean>()

    fun getTagUserList(tid: String,page:Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callbackType.setValue(Gloable.Direction.NoNetwork)
            return
        }

        launchCoroutine {
            // Pages hold a fixed 20 entries; page is passed through as given, so the caller tracks
            // which page comes next.
            OkHttps.async("/user/hobby/tags/user")
                .bind(BaseApplication.getContext()).addUrlPara("limit",20).addUrlPara("page",page).addUrlPara("tid",tid)
                .setOnResBean(SameTagUserListResponse::class.java) {
                    result.value = it?.items
                    isChooseLiveData.value = "1" == it?.items?.is_choose
                }
                .setOnException {
                    result.setValue(null)
                }
                .get()
        }
    }

    fun addTag(tid: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            mAddTagLiveData.setValue(false)
            return
        }

        OkHttps.async("/user/hobby/tags/save")
            .bind(this)
            .addBodyPara("tid", tid)
            .setOnResBean(AddTagResponse::class.java) {
                // Success needs both a parsed response and errCode 0; any other errCode posts
                // false, the same as being offline or an exception.
                mAddTagLiveData.setValue(it != null && it.errCode == 0)
            }
            .setOnException {
                mAddTagLiveData.setValue(false)
            }
            .post()
    }

    fun deleteTag(tid: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            mDeleteTagLiveData.setValue(false)
            return
        }

        OkHttps.async("/user/hobby/tags/del")
            .bind(this)
            .addBodyPara("tid", tid)
            .setOnResBean(DeleteTagResponse::class.java) {
                mDeleteTagLiveData.setValue(it != null && it.errCode == 0)
            }
            .setOnException {
                mDeleteTagLiveData.setValue(false)
            }
            .post()
    }
}
