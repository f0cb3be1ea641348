/*
 * Logs out by invoking doLogout, looked up by name, with a null receiver, which works only if that
 * method is static. A missing class or method is printed rather than thrown, and the call always
 * returns true.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.annotation.SuppressLint
import android.app.Activity
import com.peltaza.base.custom.activity.h5.H5Param

/**
 * 退出登录
 *
 */
class LogoutStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    @SuppressLint("CheckResult")
    override fun handle(url: String): Boolean {
        try {
            val clazz = Class.forName("com.netease.nim.uikit.Logout")
            val method = clazz.getMethod("doLogout")
            method.invoke(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
