/*
 * Fetches the first page of users who liked the current user (limit 20, page 0, is_tag "0") and
 * small-package VIP benefit data, each in a coroutine in viewModelScope. The like list is lazy:
 * the first read of datas starts a load, and refresh reloads into that same LiveData. Every
 * failure path of the like list publishes an empty list, while package data is published only on
 * success.
 */
package com.selmetix.component.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zhxu.okhttps.OkHttps
import com.peltaza.component.like.bean.LikeMeListItem
import com.selmetix.component.user.bean.VipBenefitsItem
import com.selmetix.component.user.response.LikeMeListResponse
import com.selmetix.component.user.response.VipBenefitsResponse
import kotlinx.coroutines.launch

class HeartVipViewModel :ViewModel() {

    //接收喜欢我的人数据
    val datas:MutableLiveData<List<LikeMeListItem>> by lazy {
        val data=MutableLiveData<List<LikeMeListItem>>()
        loadData(data)
        data
    }

    //小额套餐数据
    val list = MutableLiveData<List<VipBenefitsItem>>()

    //刷新数据
    fun refresh(){
        loadData(datas)
    }

    //加载数据
    private fun loadData(liveData: MutableLiveData<List<LikeMeListItem>>) {
        viewModelScope.launch {
            // Inside launch, this is the coroutine scope, so the request is bound to that scope
            // rather than to the view model.
            OkHttps.async("/user/new_liked").bind(this).addUrlPara("limit",20)
                .addUrlPara("page",0).addUrlPara("is_tag","0")
                .setOnResBean(LikeMeListResponse::class.java
                ){
                    try {
                        if (it==null){
                            liveData.value= arrayListOf()
                        }else {
                            if (it.items == null) {
                                liveData.value= arrayListOf()
                                return@setOnResBean
                            }
                            // the current list is cleared and refilled in place
                            val temp = (datas.value as MutableList<LikeMeListItem>?) ?: arrayListOf()
                            if (temp.size > 0) {
                                temp.clear()
                            }
                            it.items.forEach {
                                temp.add(it)
                            }
                            // The same list instance is set again; LiveData still notifies
                            // observers because setValue dispatches without comparing values.
                            liveData.value = temp
                        }
                    } catch (e: Exception) {
                        liveData.value = arrayListOf()
                    }
                }.setOnException {
                // Uses postValue, whereas the success path assigns value directly.
                liveData.postValue(arrayListOf())

            }.setOnComplete {  }.get()
        }
    }

    //获取小额套餐数据
    fun getPackageData(){
        viewModelScope.launch {
            OkHttps.async("/center/services_new").bind(this).addUrlPara("service_type",3)
                .setOnResBean(VipBenefitsResponse::class.java){
                    // A null bean or a null small list returns early and leaves list unchanged;
                    // request errors are ignored as well.
                    it?:return@setOnResBean
                    it.items?.small?:return@setOnResBean
                    list.value=it.items.small
                }.setOnException {

                }.setOnComplete {  }.get()
        }
    }
}
