package com.selmetix.app_dialog.wheel.custom

fun interface OnWheelCallback<T> {
    /**
     * The vararg lets one type serve both dialogs: one result for single, left then right for
     * double.
     */
    fun onResult(vararg result: T?)
}
