/*
 * Supplies the main screen with activity counts through a callback, either from a server GET or
 * from numbers generated locally and kept in shared preferences.
 */
package com.peltaza.viewmodel

import androidx.lifecycle.viewModelScope

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.utils.SpUtils
import com.selmetix.component.home.response.GetNewActiveResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.random.Random

class MainViewModel : BaseViewModel() {
    /**
     * Issues an async GET and passes only the parsed items to the caller.
     */
    fun getMsgCount(block: (items: GetNewActiveResponse.Items) -> Unit) {
        OkHttps.async("/user/count")
            .bind(this)
            .setOnResBean(GetNewActiveResponse::class.java) {
                block.invoke(it.items)
            }
            .get()
    }
    fun getMsgCount2(block: (items: GetNewActiveResponse.Items) -> Unit) {
        viewModelScope.launch {
            delay(1000)
            val oldVisit = SpUtils.getInt("old_visit")
           val minNewVisit = (oldVisit ?: 0).plus(1)
            // The upper bound of nextInt is exclusive, so a stored 3 gives a value from 4 to 7 and
            // a missing value gives 1 to 4; storing the result makes each call rise.
            val newVisit = Random.nextInt(minNewVisit, (oldVisit ?: 0).plus(5))
            SpUtils.put("old_visit", newVisit)

            val oldLiked = SpUtils.getInt("old_liked")
            val minNewLiked = (oldLiked ?: 0).plus(1)
            val newLiked = Random.nextInt(minNewLiked, (oldLiked ?: 0).plus(5))
            SpUtils.put("old_liked", newLiked)
            block.invoke(GetNewActiveResponse.Items(20,newLiked,newVisit))
        }
    }
}
