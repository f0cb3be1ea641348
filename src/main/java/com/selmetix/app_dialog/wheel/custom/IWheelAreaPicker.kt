/*
 * Contract for a two-level province and city wheel picker filled from a WheelItem list, with
 * optional defaults and hints, reporting changes through a String callback.
 */
package com.selmetix.app_dialog.wheel.custom

import com.selmetix.app_dialog.wheel.model.WheelItem

interface IWheelAreaPicker {
    val province: String?
    val city: String?
    fun setData(
        list: ArrayList<WheelItem>,
        defaultSelectedProvince: String?,
        defaultSelectedCity: String?,
        showProvinceHint: Boolean = false,
        showCityHint: Boolean = false
    )

    fun setSelected(province: String?, city: String?)

    fun setOnWheelCallback(callback: OnWheelCallback<String>)
}
