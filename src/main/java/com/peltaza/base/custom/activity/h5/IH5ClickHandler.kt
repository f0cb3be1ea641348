/*
 * Optional hooks for an H5 screen: each defaults to doing nothing, and onLeftButtonClick returns
 * false.
 */
package com.peltaza.base.custom.activity.h5

import android.widget.TextView
import com.peltaza.libs.wpay.api.event.PayResultEvent

/**
 * WebView的事件拦截器
 */
interface IH5ClickHandler {
    fun setRightButton(button: TextView) {}

    /**
     * 左上角按钮图片被点击时
     */
    fun onLeftButtonClick():Boolean = false

    fun onPayResult(activity: H5Activity,result: PayResultEvent.PayResult){

    }
}
