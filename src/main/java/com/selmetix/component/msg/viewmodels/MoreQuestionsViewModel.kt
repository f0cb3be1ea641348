/*
 * Fetches the questions for one question type id and publishes loading, success or error through
 * resource. questionsJob keeps the running request so that a call for a new id cancels the
 * previous one before starting.
 */
package com.selmetix.component.msg.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.Resource
import com.selmetix.base.utils.MapTransformer
import com.selmetix.base.utils.Retrofits
import com.selmetix.base.viewmodel.BaseViewModel
import com.selmetix.component.msg.api.MoreQuestionsApi
import com.selmetix.component.msg.request.MoreQuestionsRequest
import com.selmetix.component.msg.response.MoreQuestionsResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MoreQuestionsViewModel : BaseViewModel() {
    private var _resource: MutableLiveData<Resource<MoreQuestionsResponse>> = MutableLiveData(Resource.loading(null))

    val resource: MutableLiveData<Resource<MoreQuestionsResponse>> = _resource

    private var questionsJob: Job? = null

    /**
     * Each call resets to loading. Earlier calls are cancelled, so only the latest request
     * sets the value.
     */
    fun getQuestionsByType(id: Int) {
        questionsJob?.cancel()
        questionsJob = viewModelScope.launch {
            try {
                // Loading is set again on each call, so observers see the switch to a new id
                // before its result arrives.
                _resource.value = Resource.loading(null)
                val api = Retrofits.provideRetrofit().create(MoreQuestionsApi::class.java)
                val params = MapTransformer.transformObject2Map(MoreQuestionsRequest(id))
                val response = api.get(params)
                if (response.errCode == 0) {
                    _resource.value = Resource.success(response)
                } else {
                    _resource.value = Resource.error(ErrorBean(response.errCode, response.errMsg))
                }
            } catch (e: Exception) {
                // Cancellation must be rethrown: a superseded job would otherwise fall into this
                // handler and overwrite the newer request's state with the network error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // Other exceptions map to the same fixed code and message used by
                // MoreQuestionTypeViewModel.
                _resource.value = Resource.error(ErrorBean(-10000001, "网络连接失败，请重试"))
            }
        }
    }
}
