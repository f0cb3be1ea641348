/*
 * Keeps three LiveData holders for the "choices" feed, fills them from one GET request, and also
 * makes two other user calls. checkJxtzData is the only method that writes the LiveData.
 * addHomeView sends a POST and never reads the reply. getUserInfo hands its result to
 * caller-supplied lambdas and also saves the user in UserRepo.
 */
package com.selmetix.component.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.viewmodel.BaseViewModel
import com.selmetix.component.home.response.ChooseYourLikeResponse

class HomeViewModel : BaseViewModel() {
    //每日情话数据
    val mDataLiveData = MutableLiveData<ChooseYourLikeResponse>()

    //每日情话内容
    val mTitleListLiveData = MutableLiveData<List<String>>()

    //每日情话用户列表
    val mUserListLiveData = MutableLiveData<List<ChooseYourLikeResponse.ListItem>>()

    /**
     * 添加访问记录
     */
    fun addHomeView(context: Context,id: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context,"没有网络，请检查网络是否连接")
            return
        }
        // No response or exception handler is attached, so the caller never learns whether the
        // visit was recorded.
        OkHttps.async("/user/add_home_view")
            .addBodyPara("uids", id)
            .bind(this)
            .post()
    }

    /**
     * 更新”精心推荐“服务器数据
     */
    fun checkJxtzData() {
        // Without a network the three LiveData keep whatever they last held and nothing is shown;
        // a null response body is ignored the same way.
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            return
        }
        //获取每日情话信息
        OkHttps.async("/user/choices_list")
            .bind(this)
            .setOnResBean(ChooseYourLikeResponse::class.java) { data: ChooseYourLikeResponse? ->
                if (data != null) {
                    //每日情话内容
                    mTitleListLiveData.value = data.items?.content
                    //每日情话用户列表
                    mUserListLiveData.value = data.items?.list
                    //每日情话数据
                    mDataLiveData.value = data
                }
            }
            .get()
    }

    /**
     * Unlike the other two methods, there is no network check here, so offline failures arrive
     * through setOnException. The loading flag only chooses between the "L1.L2.L3" tag and no tag,
     * and "E1" is always added.
     */
    fun getUserInfo(context: Context,loading: Boolean,block: ((UserInfo) -> Unit)? = null,errorBlock: (()->Unit)? = null) {
        OkHttps.async("/user/owner")
            .bind(this)
            .tag(if (loading) "L1.L2.L3" else null)
            .tag("E1")
            .setOnResBean(UserOwnerResponse::class.java) {
                if (it.items != null) {
                    // The user is stored before block runs, so UserRepo already holds the new
                    // value inside block.
                    UserRepo.getInstance().store(context,it.items)
                    block?.invoke(it.items)
                }else{
                    errorBlock?.invoke()
                }
            }
            .setOnException {
                // A failed request and a reply with null items both end in errorBlock, so the
                // caller cannot tell them apart.
                errorBlock?.invoke()
            }.get()
    }


}
