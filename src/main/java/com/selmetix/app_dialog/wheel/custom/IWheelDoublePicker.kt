/*
 * Contract for a two-column wheel picker that exposes its left and right WheelItem choices. Data
 * comes from either a named file or a ready list, each with left and right defaults and optional
 * hints. Unit text can be set once or separately for each side.
 */
package com.selmetix.app_dialog.wheel.custom

import com.selmetix.app_dialog.wheel.model.WheelItem

interface IWheelDoublePicker {

    val selectedLeft : WheelItem?
    val selectedRight : WheelItem?

    fun setData(
        filename: String, defaultSelectedLeft: String?, defaultSelectedRight: String?, hintLeft: String? = null,
        hintRight: String? = null, hintRightShowAlways: Boolean = false
    )
    fun setData(
        list: ArrayList<WheelItem>, defaultSelectedLeft: String?, defaultSelectedRight: String?,
        hintLeft: String? = null, hintRight: String? = null, hintRightShowAlways: Boolean = false
    )

    fun setUnitText(unit: String?)

    fun setUnitText(left: String?, right: String?)

    fun setOnWheelCallback(callback: OnWheelCallback<WheelItem>)

    fun setSelected(left :String?, right :String?)

}
