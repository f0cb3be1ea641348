/*
 * Bottom dialog for picking a date, and optionally an hour, from a WheelDateTimePicker limited to
 * startYear through endYear. addChildView creates the picker, applies showHour and keeps it for
 * loadData and onConfirmClick. The first load passes the range, default date, includeAll and
 * optional hour list to setData; later loads only reselect. Confirm hands the picker's selected
 * string to the callback and closes the dialog.
 */
package com.selmetix.app_dialog.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.custom.WheelDateTimePicker
import com.selmetix.app_dialog.wheel.model.WheelItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间对话框
 */
@SuppressLint("InflateParams")
class WheelDateTimeDialog private constructor(
    context: Context,
    title: String?,
    private val startYear: Int,
    private val endYear: Int,
    callback: OnWheelCallback<String>,
    private val showHour: Boolean,
    private val hourList: ArrayList<WheelItem>?,
    private val includeAll:Boolean,
    private val todayDefault: Boolean
) : BaseWheelDialog<String>(context, title, callback) {

    private var picker: WheelDateTimePicker? = null

    override fun addChildView(): View {
        val result =
            WheelDateTimePicker(context).also {
                val height = context.resources.getDimensionPixelOffset(R.dimen.qb_px_220)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height
                )
                lp.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.qb_px_16)
                lp.rightMargin = lp.leftMargin
                it.layoutParams = lp
                it.showHour(showHour)
            }
        picker = result
        return result
    }

    override fun loadData(isInit: Boolean) {
        if (isInit) {
            // todayDefault only matters when no default was given. A non-empty initData always
            // wins, and without either the date passed is null.
            val date = if (todayDefault && TextUtils.isEmpty(initData)) {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            } else initData
            picker!!.setData(
                startYear, endYear, date,
                includeAll, hours = hourList
            )
        } else {
            // Later loads leave the picker alone unless a new default was set with setDefSelect.
            if (!TextUtils.isEmpty(initData)) {
                picker!!.setSelected(initData)
            }
        }
        // Cleared on both paths, so a default is applied only by the next load after it was set.
        initData = null
    }

    override fun onConfirmClick(): Boolean {
        // getSelected() is passed as is, so the callback receives null if the picker was never
        // created.
        callback.onResult(this.picker?.getSelected())
        return true
    }

    class Builder(
        private val context: Context,
        private val startYear: Int, private val endYear: Int
    ) {

        private var title: String? = null
        private var showHour: Boolean = false
        private var includeAll: Boolean = false
        private var todayDefault: Boolean = false
        /**
         * Must be set with setCallback before show(), or the lateinit access throws.
         */
        private lateinit var callback: OnWheelCallback<String>
        private var defaultSelected: String? = null
        /**
         * Null unless setHourList is called; it is passed to setData as the hours argument.
         */
        private var hourList: ArrayList<WheelItem>? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun showHour(): Builder {
            showHour = true
            return this
        }

        fun setHourList(list: ArrayList<WheelItem>): Builder {
            hourList = list
            return this
        }

        fun includeAll(): Builder {
            includeAll = true
            return this
        }

        fun todayDefault(): Builder {
            todayDefault = true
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
         * Each call passes the builder's current flags into a new dialog, with the default
         * selection stored before show().
         */
        fun show() {
            WheelDateTimeDialog(
                context, title, startYear, endYear, callback,
                showHour, hourList,includeAll,todayDefault
            ).also { it.setDefSelect(defaultSelected) }.show()
        }

    }
}
