/*
 * Drives the visitor list. refresh and loadMore record a load direction in loadType and then call
 * loadData, which fetches a page of 20 visitors and reports back only through the listener
 * registered with setOnListener. getUserInfo publishes the owner profile through mUserInfo and
 * stores it with UserRepo. getMsgCount hands the count items to a block supplied by the caller.
 */
package com.peltaza.component.like.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.component.like.event.VisitedMeListCallBack
import com.peltaza.component.like.response.GetNewActiveResponse
import com.peltaza.component.like.response.VisitedListResponse
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.utils.NetUtil

import kotlinx.coroutines.launch

class RecentlyVisitedViewModel : BaseViewModel(){
    /**
     * Stays null until setOnListener is called; every loadData outcome goes through it with safe
     * calls, so results that arrive before registration are dropped.
     */
    private var onListener: VisitedMeListCallBack? = null

    var allVisitedNum: ObservableField<String> = ObservableField("0")

    var todayVisitedNum: ObservableField<String> = ObservableField("0")

    var repeatedlyVisitedNum: ObservableField<String> = ObservableField("0")

    var mUserInfo: MutableLiveData<UserInfo> = MutableLiveData()

    fun setOnListener(listener: VisitedMeListCallBack) {
        this.onListener = listener
    }

    /**
     * Starts as Top and is read only when a response arrives. Every enum constant maps to
     * onRefresh, so only a null value would send a non-empty page to noData.
     */
    var loadType: MutableLiveData<Direction> = MutableLiveData(Direction.Top)

    fun loadData(page: Int){

        if(!NetUtil.isNetworkConnected(BaseApplication.getContext())){
            onListener?.noNet()
            return
        }

        OkHttps.async("/user/new_visited")
            .bind(this)
            .addUrlPara("limit",20)
            .addUrlPara("page",page)
            .setOnResBean(VisitedListResponse::class.java){dto->
                    if(dto != null){
                        // A null dto, an empty or null items list, and a request exception each
                        // end in noData, so the listener gets one signal for all three.
                        if(dto.items.isNullOrEmpty()){
                            onListener?.noData()
                        }else{
                            when(loadType.value){
                                Direction.FIRST,Direction.Top,Direction.Bootm -> onListener?.onRefresh(dto.item)
                                else -> onListener?.noData()
                            }
                        }

                    }else{
                        onListener?.noData()
                    }
            }
            .setOnException { exception ->
                onListener?.noData()
            }
            .setOnComplete {  }
            .get()

    }

    enum class Direction {
        Top, Bootm, FIRST
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch {
            OkHttps.async("/user/owner").bind(this).tag(null).tag("E1")
                .setOnResBean(UserOwnerResponse::class.java){dto->
                    mUserInfo.value = dto.items
                    UserRepo.getInstance().store(BaseApplication.getContext(), dto.items)
                }.setOnException(object : RequestErrorCallback(){
                    override fun onError(code: Int, message: String?) {
                        // On failure mUserInfo is set to null, so observers must handle a null
                        // profile.
                        mUserInfo.value = null
                    }
                }).get()
        }
    }

    /**
     * 获取计数
     */
    fun getMsgCount(block: (GetNewActiveResponse.Items) -> Unit){
        OkHttps.async("/user/count")
            .bind(this)
            .setOnResBean(GetNewActiveResponse::class.java){ dto ->
                block(dto.items)
            }.get()
    }

    fun refresh() {
        // Refresh always restarts at page 1, while loadMore takes its page from the caller, so
        // tracking the next page number is the caller's job.
        loadType.value = Direction.Top
        loadData(1)
    }

    fun loadMore(page: Int) {
        loadType.value = Direction.Bootm
        loadData(page)
    }
}
