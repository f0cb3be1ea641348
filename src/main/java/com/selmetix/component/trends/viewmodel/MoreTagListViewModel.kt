/*
 * Fetches one page of tags under a parent id and publishes the list in result.
 */
package com.selmetix.component.trends.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.BaseApplication
import com.selmetix.base.constant.Gloable
import com.selmetix.base.utils.NetUtil
import com.selmetix.component.trends.response.MoreTagListResponse

class MoreTagListViewModel : BaseViewModel() {
    var result = MutableLiveData<List<MoreTagListResponse.ListItem>>()
    var loadType = MutableLiveData<Gloable.RefreshType>()
    var callbackType = MutableLiveData<Gloable.Direction>()

    /**
     * With no connection, callbackType is set to NoNetwork and result is left unchanged. Otherwise
     * a page of up to 21 items is requested for the given pid.
     */
    fun getHotListMore(pid: String, page: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            callbackType.setValue(Gloable.Direction.NoNetwork)
            return
        }
        // result becomes null when the request fails and also when the body lacks items or list,
        // so observers cannot tell those cases apart.
        launchCoroutine {
            OkHttps.async("/user/hobby_tags/hot_list_more")
                    .bind(BaseApplication.getContext())
                    .addUrlPara("limit", 21)
                    .addUrlPara("page", page)
                    .addUrlPara("pid", pid)
                    .setOnResBean<MoreTagListResponse>(MoreTagListResponse::class.java) { t ->
                        result.value = ((t?.items?.list))
                    }
                    .setOnException { result.value = (null) }.get()
        }

    }
}
