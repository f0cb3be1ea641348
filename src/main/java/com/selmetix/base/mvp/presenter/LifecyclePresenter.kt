/*
 * Observes the target's lifecycle from construction when the target is a LifecycleOwner, and stops
 * observing on destroy.
 */
package com.selmetix.base.mvp.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.peltaza.lib.https.RequestBasePresenter

abstract class LifecyclePresenter<T>(wt:T):RequestBasePresenter<T>(wt), DefaultLifecycleObserver where T:Any {
    init {
        if (wt is LifecycleOwner){
            wt.lifecycle?.addObserver(this)
        }
    }

    /**
     * Removes the observer from the target returned by weak.get(); subclasses call super here to
     * keep that removal.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        weak.get()?.let {
            if ((it is LifecycleOwner)){
                it.lifecycle?.removeObserver(this)
            }
        }
    }
}
