/*
 * Backs a screen where the user writes a message to another user and sends it. The text and its
 * length live in Compose state, and the keyboard height and visibility are kept beside them. Each
 * send builds a SendLikeMsgRequest, turns it into a map, posts it through SendLikeMsgApi inside
 * viewModelScope, and publishes the outcome as a Resource on resource. The no-argument send checks
 * real-name certification locally before calling the server. The two-argument send leaves that
 * check to the server's -403 reply.
 */
package com.selmetix.component.user.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.Resource
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.ktx.api
import com.selmetix.base.utils.MapTransformer
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.api.SendLikeMsgApi
import com.selmetix.component.user.request.SendLikeMsgRequest
import com.selmetix.component.user.response.SendLikeMsgResponse

import kotlinx.coroutines.launch

class LikeEachOtherViewModel(app: Application) : AndroidViewModel(app) {

    private val _resource = MutableLiveData<Resource<SendLikeMsgResponse>>()
    val resource: LiveData<Resource<SendLikeMsgResponse>>
        get() = _resource

    /**
     * Element 0 is the user whose certification send() checks, and element 1 supplies the
     * recipient uid, so send() needs at least two entries to reach the network.
     */
    var users: List<UserInfo> = ArrayList()

    val textState: MutableState<String> = mutableStateOf("")
    val textCurCountState: MutableState<Int> = mutableStateOf(0)
    var mKeyboardHeight = 0
    var mKeyboardShow = mutableStateOf(false)

    /**
     * Falls back to an empty string unless a second user exists, so a one-element list gives "".
     */
    val toUid: String
        get() = if (users.size > 1) users[1].user.uid else ""

    /**
     * Keeps the counter in step with the text, so "hello" sets the count to 5, measured in UTF-16
     * chars.
     */
    fun onTextChanged(text: String) {
        textState.value = text
        textCurCountState.value = text.length
    }

    /**
     * Height defaults to 0, so a hide call can leave it out.
     */
    fun onKeyboardToggle(show: Boolean, height: Int = 0) {
        mKeyboardHeight = height
        mKeyboardShow.value = show
    }

    /**
     * Checks run in order: empty text posts an error at once; no users returns with nothing
     * posted; an uncertified first user opens the auth screen and returns; a missing second user
     * also returns silently.
     */
    fun send() {
        if (textState.value.isEmpty()) {
            _resource.value = Resource.error(ErrorBean(-1, "发送内容不能为空"))
            return
        }
        if (users.size < 1) {
            return
        }

        if (!UserInfoUtil.isRealCertification(users[0])) {
            ARouter.getInstance().build("/user/id_number_auth_activity")
                .navigation()
            return
        }

        val uid = users.getOrNull(1)?.user?.uid ?: return

        viewModelScope.launch {
            // The try expression yields success only for errCode 0; any other code keeps the
            // server's code and message, and a thrown exception maps to code -1.
            _resource.value = try {
                val api = api(SendLikeMsgApi::class.java)
                val request = SendLikeMsgRequest()
                request.to_uid = uid
                request.content = textState.value
                val params = MapTransformer.transformObject2Map(request)
                val response = api.post(params)
                if (response.errCode == 0) {
                    Resource.success(response)
                } else {
                    Resource.error(ErrorBean(response.errCode, response.errMsg))
                }
            } catch (e: Exception) {
                Resource.error(ErrorBean(-1, e.message))
            }
        }
    }

    /**
     * Uses the caller's uid and text instead of users and textState, and skips the local
     * certification check.
     */
    fun send(uid: String, string: String) {
        if (TextUtils.isEmpty(string)) {
            _resource.value = Resource.error(ErrorBean(-1, "发送内容不能为空"))
            return
        }
        viewModelScope.launch {
            try {
                val api = api(SendLikeMsgApi::class.java)
                val request = SendLikeMsgRequest()
                request.to_uid = uid
                request.content = string
                val params = MapTransformer.transformObject2Map(request)
                val response = api.post(params)
                if (response.errCode == 0) {
                    _resource.value = Resource.success(response)
                } else {
                    // The error is posted before the auth screen opens, so observers still receive
                    // the -403 result.
                    _resource.value = Resource.error(ErrorBean(response.errCode, response.errMsg))
                    // -403: the user has not passed real-name verification yet
                    if (response.errCode == -403) {
                        ARouter.getInstance().build("/user/id_number_auth_activity")
                            .navigation()
                    }
                }
            } catch (e: Exception) {
                _resource.value = Resource.error(ErrorBean(-1, e.message))
            }
        }
    }
}
