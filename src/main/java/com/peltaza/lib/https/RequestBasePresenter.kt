/*
 * Keeps the bound object only through a WeakReference, so a presenter never holds it strongly, and
 * runs blocks against it only while it is still reachable. When the object has been collected, or
 * BoundUtil finds no Context for it, the safe helpers skip the block without any error or
 * callback.
 */
package com.peltaza.lib.https

import android.content.Context
import com.peltaza.lib.https.utils.BoundUtil
import java.lang.ref.WeakReference

/**
 * @BasePresenter
 *
 * 提供一些基础的支持方法，其他流程方法由子类实现或各个单独类处理
 *
 */
abstract class RequestBasePresenter<T>(bound: T) {
    protected val weak: WeakReference<T> = WeakReference(bound)

    protected val weakValue: T?
        get() = weak.get()

    protected fun safe(block: T.() -> Unit) {
        weak.get()?.run(block)
    }

    /** 获取T得到Context（Activity或Fragment），执行块block */
    protected fun safeContext(block: Context.() -> Unit) {
        weak.get()?.apply { BoundUtil.getContext(this)?.apply(block) }
    }

    /** 获取T得到Context（Activity或Fragment），执行块block 带T本身字段 */
    protected fun safeContext2(block: T.(Context) -> Unit) {
        // Unlike safeContext, the block runs with T as receiver and gets the Context as its
        // argument, so it can use both.
        weak.get()?.let { bound -> BoundUtil.getContext(bound)?.let { context -> bound.block(context) } }
    }
}
