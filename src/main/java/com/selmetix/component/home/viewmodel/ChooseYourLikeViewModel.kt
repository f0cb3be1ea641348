/*
 * Loads the choose-your-like screen data and sends two fire-and-forget user actions. loadData
 * fills mTitleListLiveData and mUserListLiveData and reports the screen state through callType as
 * Normal, NoData or NoNetwork. likeChoices and choicesVisit POST their uids and ignore every
 * result. All LiveData writes here use setValue, which LiveData allows only on the main thread.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.selmetix.base.BaseApplication
import com.selmetix.base.constant.Gloable
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.viewmodel.BaseViewModel
import com.selmetix.component.home.response.ChoicesVisitResponse
import com.selmetix.component.home.response.ChooseYourLikeResponse
import com.selmetix.component.home.response.LikeChoicesResponse

/**
 * @Description :选择你爱viewModel
 */
class ChooseYourLikeViewModel : BaseViewModel() {
    /**
     * Shared state signal that holds no value until a call first sets it.
     */
    var callType = MutableLiveData<Gloable.Direction>()

    /**
     * 标题
     */
    val mTitleListLiveData = MutableLiveData<List<String>>()

    /**
     * 用户数据
     */
    val mUserListLiveData = MutableLiveData<List<ChooseYourLikeResponse.ListItem>>()

    /**
     * 查询选择你爱列表<br>
     */
    fun loadData() {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callType.value = Gloable.Direction.NoNetwork;
            return;
        }
        OkHttps.async("/user/choices_list")
            .bind(this)
            .setOnResBean(ChooseYourLikeResponse::class.java) {
                if (it != null) {
                    // callType is set before the lists, and setValue notifies active observers at
                    // once, so a callType observer runs while the lists still hold their old
                    // values.
                    callType.value = Gloable.Direction.Normal;
                    mTitleListLiveData.value = it.items?.content
                    // When items is null, both lists are set to null rather than left unchanged.
                    mUserListLiveData.value = it.items?.list
                } else {
                    callType.value = Gloable.Direction.NoData;
                }
            }
            .setOnException {
                // A failure sets the same NoData as a null response, so observers cannot tell the
                // two apart.
                callType.value = Gloable.Direction.NoData;
            }.get();
    }

    /**
     * 喜欢精选
     */
    fun likeChoices(uid: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            // A like attempted offline also writes the shared callType, the same signal loadData
            // uses for the whole screen.
            callType.value = Gloable.Direction.NoNetwork;
            return;
        }
        OkHttps.async("/user/like_choices")
            .bind(this)
            .addBodyPara("uid", uid)
            .setOnResBean(LikeChoicesResponse::class.java) {
                //这里不处理
            }
            .setOnException {
                //这里不处理
            }.post();
    }


    fun choicesVisit(uids:String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            // When offline, this method returns silently and leaves callType untouched, unlike the
            // two methods above.
            return;
        }
        OkHttps.async("/user/choices_visit")
            .bind(this)
            .addBodyPara("uids", uids)
            .setOnResBean(ChoicesVisitResponse::class.java) {
                //这里不处理
            }
            .setOnException {
                //这里不处理
            }.post();
    }
}
