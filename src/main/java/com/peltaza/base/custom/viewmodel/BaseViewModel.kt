/*
 * Gives subclasses main-thread coroutines tied to one SupervisorJob, so clearing the ViewModel
 * cancels them all together.
 */
package com.peltaza.base.custom.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BaseViewModel: ViewModel() {


    //使用SupervisorJob，onCleared时统一取消
    private val viewModelJob = SupervisorJob()

    //在主线程启动协程
    protected fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
        // A new scope per call shares the same job; one failing child does not cancel its
        // siblings.
        CoroutineScope(Dispatchers.Main + viewModelJob).launch() {
            block()
        }

    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()  //取消所有已启动的协程
    }


}
