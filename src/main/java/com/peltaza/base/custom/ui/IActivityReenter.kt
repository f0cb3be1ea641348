/*
 * Declares a single hook that passes on a reenter result code and an optional intent.
 */
package com.peltaza.base.custom.ui

import android.content.Intent

/**
 * 接收 onActivityReenter 的回调
 */
interface IActivityReenter {
    fun onActivityReenter(resultCode: Int, data: Intent?)
}
