/*
 * Loads the list of question types once, as soon as the ViewModel is created, and publishes it
 * through resource, which starts out as loading so observers see that state before the request
 * ends.
 */
package com.selmetix.component.msg.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.Resource
import com.selmetix.base.di.ProviderModule
import com.selmetix.base.utils.MapTransformer
import com.selmetix.base.viewmodel.BaseViewModel
import com.selmetix.component.msg.api.MoreQuestionTypeApi
import com.selmetix.component.msg.request.MoreQuestionTypeRequest
import com.selmetix.component.msg.response.MoreQuestionTypeResponse
import kotlinx.coroutines.launch

class MoreQuestionTypeViewModel : BaseViewModel() {
    private var _resource: MutableLiveData<Resource<MoreQuestionTypeResponse>> = MutableLiveData(Resource.loading(null))

    val resource: MutableLiveData<Resource<MoreQuestionTypeResponse>> = _resource

    init {
        getMoreQuestionType()
    }

    private fun getMoreQuestionType() {
        viewModelScope.launch {
            try {
                // Creating the API inside the try means an exception raised while building it is
                // reported through resource as well.
                val api = ProviderModule.getInstance().provideRetrofit().create(MoreQuestionTypeApi::class.java)
                val request = MoreQuestionTypeRequest()
                val params = MapTransformer.transformObject2Map(request)
                val result = api.get(params)
                if (result.errCode == 0) {
                    _resource.value = Resource.success(result)
                } else {
                    _resource.value = Resource.error(ErrorBean(result.errCode, result.errMsg))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown exception is replaced by a fixed code and message, while a
                // server-side error keeps its own errCode and errMsg.
                _resource.value = Resource.error(ErrorBean(-10000001, "网络连接失败，请重试"))
            }
        }
    }
}
