/*
 * Fetches the zero element popup with a GET and publishes its items through the item LiveData. An
 * errCode of 0 posts the items, while any other code, or an exception, is shown as a toast with
 * the server or exception message, and item keeps its previous value.
 */
package com.selmetix.component.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.response.PopupResponse

class CalendarViewModel : BaseViewModel() {
    var item = MutableLiveData<PopupResponse.Items>()
    fun zeroElementPopup(context: Context){
        OkHttps.async("/u/zero_element_popup")
            .bind(this)
            .setOnResBean(PopupResponse::class.java) {
                // A null parsed response is dropped silently, so neither item nor a toast changes.
                if (it != null) {
                    if(it.errCode==0){
                        // postValue hands the update to the main thread, whichever thread runs
                        // this callback.
                        item.postValue(it.items)
                    }else{
                        ToastUtil2.showToast(context,it.errMsg)
                    }
                }

            }
            .setOnException {
                ToastUtil2.showToast(context,it.message)
            }
            .get()
    }
}
