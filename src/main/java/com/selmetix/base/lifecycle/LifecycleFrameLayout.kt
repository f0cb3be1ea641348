/*
 * A FrameLayout that owns a Lifecycle object and gives subclasses its event subscriptions and API
 * task creation. When the view leaves the window it unsubscribes everything and destroys the
 * created tasks, so their lifetime is tied to the view's attachment.
 */
package com.selmetix.base.lifecycle

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.selmetix.base.mvp.view.BaseLayout

import rx.Subscription
import rx.functions.Action1

open class LifecycleFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLifecycle: Lifecycle = Lifecycle()

    /**
     * Casts the context directly, so the view must be created with an Activity context or this
     * throws ClassCastException.
     */
    protected fun getActivity(): Activity {
        return context as Activity
    }

    protected fun <T> createDestroySubscription(eventClass: Class<T>, action1: Action1<T>): Subscription {
        return mLifecycle.createDestroySubscription(eventClass, action1)
    }

    protected fun <T> createPauseSubscription(eventClass: Class<T>, action1: Action1<T>): Subscription {
        return mLifecycle.createPauseSubscription(eventClass, action1)
    }

    protected fun <Task : BaseLayout<*>> createApiTask(taskClass: Class<Task>): Task? {
        return mLifecycle.createApiTask(getActivity(), taskClass)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLifecycle.unsubscribeAll()
        mLifecycle.destroyApiTasks()
    }
}
