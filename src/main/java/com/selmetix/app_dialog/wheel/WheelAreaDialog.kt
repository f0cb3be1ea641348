/*
 * Bottom dialog for choosing a province and city from a WheelItem list with a WheelAreaPicker.
 * addChildView creates the picker and keeps it, since loadData and onConfirmClick both use it and
 * loadData dereferences it with !!. A default selection given as "province-city" is split and
 * applied once. On confirm, the callback gets the picker's province and city.
 */
package com.selmetix.app_dialog.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.custom.WheelAreaPicker
import com.selmetix.app_dialog.wheel.model.WheelItem

/**
 * 省市选择对话框
 */
@SuppressLint("InflateParams")
class WheelAreaDialog private constructor(
    context: Context,
    title: String?,
    private val list: ArrayList<WheelItem>,
    callback: OnWheelCallback<String>,
    private val showHintProvince: Boolean,
    private val showHintCity: Boolean
) : BaseWheelDialog<String>(context, title, callback) {

    private var picker: WheelAreaPicker? = null

    override fun addChildView(): View {
        val result =
            WheelAreaPicker(context).also {
                val height = context.resources.getDimensionPixelOffset(R.dimen.qb_px_220)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height
                )
                lp.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.qb_px_16)
                lp.rightMargin = lp.leftMargin
                it.layoutParams = lp
            }
        picker = result
        return result
    }

    override fun loadData(isInit: Boolean) {
        var province: String? = null
        var city: String? = null
        // "A-B" gives province A and city B, while "A" leaves city null. initData is cleared
        // afterwards, so later reloads with isInit false pass nulls to setSelected.
        if (!TextUtils.isEmpty(initData)) {
            initData?.split("-").also {
                province = it?.getOrNull(0)
                city = it?.getOrNull(1)
            }
            initData = null
        }
        // On the first load the list and hint flags go to setData; later loads only move the
        // selection.
        if (isInit) {
            picker!!.setData(list, province, city, showHintProvince, showHintCity)
        } else {
            picker!!.setSelected(province, city)
        }
    }

    override fun onConfirmClick(): Boolean {
        // A missing picker or null value becomes an empty string. Returning true always lets the
        // base class dismiss.
        callback.onResult(
            this.picker?.province ?: "",
            this.picker?.city ?: ""
        )
        return true
    }

    class Builder(
        private val context: Context,
        private val list: ArrayList<WheelItem>
    ) {

        private var title: String? = null
        private var showHintProvince: Boolean = false
        private var showHintCity: Boolean = false
        /**
         * lateinit, so calling show() before setCallback throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var callback: OnWheelCallback<String>
        private var defaultSelected: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun showHintProvince(): Builder {
            this.showHintProvince = true
            return this
        }

        fun showHintCity(): Builder {
            this.showHintCity = true
            return this
        }

        fun setDefaultSelected(selected: String?): Builder {
            this.defaultSelected = selected
            return this
        }

        fun setCallback(callback: OnWheelCallback<String>): Builder {
            this.callback = callback
            return this
        }

        /**
         * Each call builds a new dialog, and the default selection is stored on it before show()
         * is called.
         */
        fun show() {
            WheelAreaDialog(
                context, title, list, callback,
                showHintProvince, showHintCity
            ).also { it.setDefSelect(defaultSelected) }.show()
        }

    }
}
