/*
 * Lets a dialog act as a LifecycleOwner by driving its own LifecycleRegistry from the dialog's
 * callbacks: ON_CREATE in onCreate, ON_RESUME after show(), and ON_DESTROY from onStop.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleOwnerDialog(context: Context, theme: Int) :
    AppCompatDialog(context, theme), LifecycleOwner {
    private val mLifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun show() {
        // On the first show, super.show() runs onCreate, so ON_CREATE is already recorded before
        // ON_RESUME is sent.
        super.show()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        super.onStop()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
