/*
 * Contract for a date-time wheel picker built from a year range and a default string, with an
 * optional hour column and a String callback.
 */
package com.selmetix.app_dialog.wheel.custom

import com.selmetix.app_dialog.wheel.model.WheelItem

interface IWheelDateTimePicker {

    fun getSelected(): String?
    fun setData(
        startYear: Int, endYear: Int, defaultSelected: String?,
        includeAll: Boolean, withZero: Boolean = true, hours: ArrayList<WheelItem>? = null
    )

    fun showHour(show: Boolean)

    fun setOnWheelCallback(callback: OnWheelCallback<String>)

    fun setSelected(defaultSelected: String?)

}
