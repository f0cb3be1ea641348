/*
 * Fetches a recommended user list and a view count with a GET and posts them into _users and
 * count. A value is replaced only when the response has errCode 0 and carries a positive count or
 * a non-empty list, so otherwise observers keep the previous values.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.response.FourRecommendResponse
import com.selmetix.component.home.response.User

class CompleteProfileViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so this class never posts null into it.
     */
    val _users = MutableLiveData<List<User>>(listOf())

    val count = MutableLiveData(0)

    fun fourRecommend(){
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast("没有网络，请检查网络是否连接");
            return;
        }

        OkHttps.async("/user/four_recommend")
            .bind(this)
            .setOnResBean(FourRecommendResponse::class.java) {
                if (it != null) {
                    if(it.errCode==0){
                        // A zero or missing view_count leaves count unchanged, so after 5 a
                        // response with 0 still shows 5.
                        if(it.items!=null&&it.items.view_count>0){
                            count.postValue(it.items.view_count)
                        }
                        if(it.items!=null&&it.items.user_list!=null&&it.items.user_list.size>0){
                            _users.postValue(it.items.user_list)
                        }
                    }
                }
            }
            .setOnException(object : RequestErrorCallback() {
                // Failures are swallowed here, as are non-zero errCode responses above, so no
                // toast is shown and neither LiveData changes.
                override fun onError(code: Int, message: String) {

                }
            }).get();
    }
}
