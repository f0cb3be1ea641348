/*
 * Holds the quantity and the send state for a gift that unlocks a chat: the view steps count
 * between 1 and 999 with plus and minus, then calls giveGift, whose progress arrives through
 * resource as loading followed by success or error.
 */
package com.selmetix.component.msg.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmetix.base.api.GiveGiftApi
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.Resource
import com.selmetix.base.request.GiveGiftRequest
import com.selmetix.base.response.GiveGiftResponse
import com.selmetix.base.utils.MapTransformer
import com.selmetix.base.utils.Retrofits
import kotlinx.coroutines.launch

class GiftUnLockChatViewModel : ViewModel() {

    private val _count = MutableLiveData(1)
    val count = _count

    private val _resource = MutableLiveData<Resource<GiveGiftResponse>>()
    val resource: LiveData<Resource<GiveGiftResponse>> = _resource

    /**
     * Returns false and leaves the count unchanged at the 999 cap, so the caller can tell the
     * press had no effect; minus does the same at 1.
     */
    fun plus(): Boolean {
        if (_count.value!! >= 999) {
            return false
        }
        _count.value = _count.value!! + 1
        return true
    }

    fun minus(): Boolean {
        if (_count.value!! <= 1) {
            return false
        }
        _count.value = _count.value!! - 1
        return true
    }

    fun setCount(c: Int) {
        _count.value = c
    }

    fun giveGift(request: GiveGiftRequest) {
        val api = Retrofits.provideRetrofit().create(GiveGiftApi::class.java)
        viewModelScope.launch {
            try {
                _resource.value = Resource.loading(null)
                val params = MapTransformer.transformObject2Map(request)
                val response = api.post(params)
                // Only errCode 0 counts as success; any other code is passed on with the server
                // message, while a thrown exception becomes code -1 with the exception's message.
                if (response.errCode == 0) {
                    _resource.value = Resource.success(response)
                } else {
                    _resource.value = Resource.error(ErrorBean(response.errCode, response.errMsg))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _resource.value = Resource.error(ErrorBean(-1, e.message))
            }
        }
    }
}
