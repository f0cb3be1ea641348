/*
 * Gives each subclass one headless fragment per tag in a FragmentManager, found or added on first
 * use. The init block only wraps the lookup in a Lazy, which resolves it on the first get() and
 * caches the result. Subclasses supply the tag and the factory.
 */
package com.peltaza.base.custom.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class AbstractHolderHelper<T : Fragment>(fragmentManager: FragmentManager) {
    protected var lazyHolderFragment: Lazy<T>

    init {
        // Nothing abstract runs during construction, because the tag and factory are first used
        // inside get().
        lazyHolderFragment = getLazySingleton(fragmentManager)
    }

    private fun getLazySingleton(fragmentManager: FragmentManager): Lazy<T> {
        return object : Lazy<T> {
            private var holderFragment: T? = null
            override fun get(): T {
                if (holderFragment == null) {
                    holderFragment = getHolderFragment(fragmentManager)
                }
                return holderFragment!!
            }
        }
    }

    // 获取单例
    private fun getHolderFragment(fragmentManager: FragmentManager): T {
        val tag: String = getHolderTag()
        // A fragment already registered under the tag is reused, so two helpers on the same
        // manager share one instance instead of adding a duplicate.
        var fragment: T? = fragmentManager.findFragmentByTag(tag) as T?
        if (fragment == null) {
        fragment = createHolderFragment()
        // 同步提交事务
        fragmentManager.beginTransaction()
            .add(fragment, tag)
            .commitNow()
        }
        return fragment!!
    }

    /*
     * 获取Fragment的唯一TAG
     */
    protected abstract fun getHolderTag(): String

    /*
     * 创建Fragment
     */
    protected abstract fun createHolderFragment(): T

    /**
     * 用于延迟初始化的封装类
     *
     */
    interface Lazy<V> {
        fun get(): V
    }
}
