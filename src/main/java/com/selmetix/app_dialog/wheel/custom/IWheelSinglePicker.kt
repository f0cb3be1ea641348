/*
 * Contract for a one-column wheel picker: it loads a WheelItem list with a default and an optional
 * hint, and can read or reset the selection.
 */
package com.selmetix.app_dialog.wheel.custom

import com.selmetix.app_dialog.wheel.model.WheelItem

interface IWheelSinglePicker {

    val selected : WheelItem?

    fun setData(list: ArrayList<WheelItem>, defaultSelected: String?, hint: String? = null)

    fun setUnitText(unit: String?)

    fun setOnWheelCallback(callback: OnWheelCallback<WheelItem>)

    fun setSelected(defaultSelected :String?)

}
