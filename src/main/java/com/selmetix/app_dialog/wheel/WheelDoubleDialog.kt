/*
 * Shows a dialog with a two-column wheel picker over one WheelItem list and hands the left and
 * right picks to the callback on confirm. Builder gathers hints, units, separator and a default
 * string, then builds the dialog, hands that default to setDefSelect and shows it. addChildView
 * creates the picker, and loadData dereferences it with !!, so it must run after that. loadData
 * reads initData from the base class as "left<separator>right", fills or reselects the picker, and
 * then clears it.
 */
package com.selmetix.app_dialog.wheel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.custom.WheelDoublePicker
import com.selmetix.app_dialog.wheel.model.WheelItem

class WheelDoubleDialog private constructor(
    context: Context, title: String?,
    private val list: ArrayList<WheelItem>,
    callback: OnWheelCallback<WheelItem>,
    private val hintLeft: String,
    private val hintRight: String,
    private val unitLeft: String?,
    private val unitRight: String?,
    private val separator: String
) : BaseWheelDialog<WheelItem>(context, title, callback) {


    /**
     * Null until addChildView runs, so a confirm before that reports null for both sides.
     */
    private var picker: WheelDoublePicker? = null

    override fun onConfirmClick(): Boolean {
        callback.onResult(picker?.selectedLeft, picker?.selectedRight)
        return true
    }

    override fun addChildView(): View {
        val mContext = context
        picker = WheelDoublePicker(mContext)

        val height = mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_220)
        val linearParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height
        )
        linearParams.leftMargin =
            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_16)
        // The right margin copies the left, so the picker is inset equally on both sides.
        linearParams.rightMargin = linearParams.leftMargin

        picker!!.layoutParams = linearParams


        return picker as View
    }

    override fun loadData(init: Boolean) {
        var left: String? = null
        var right: String?  = null
        // Initial data holds "left<separator>right"
        if (!TextUtils.isEmpty(initData)) {
            // With separator "-", "3-5" gives left "3" and right "5", "3" gives right null, and
            // "3-5-7" keeps only the first two parts.
            val split = initData!!.split(separator)
            left = if (split.isNotEmpty()) split[0] else null
            right = if (split.size > 1) split[1] else null
            // Cleared after reading, so a later loadData call with no new value passes null, null
            // to setSelected.
            initData = null
        }
        // On the first load the list, hints and units are all set along with the parsed defaults;
        // later loads only call setSelected.
        if (init) {
            picker!!.setData(list, left, right, hintLeft, hintRight, false)
            picker!!.setUnitText(unitLeft, unitRight)
        } else {
            picker!!.setSelected(left, right)
        }
    }



    class Builder(
        private val context: Context, private var list: ArrayList<WheelItem>,
        private var title: String? = null
    ) {

        private var hintLeft = ""
        private var hintRight = ""
        private var unitLeft: String? = null
        private var unitRight: String? = null
        /**
         * The default separator; it must match how the default selection string joins its two
         * parts.
         */
        private var separator = "-"
        private var defaultSelected: String? = null
        /**
         * Because this is lateinit, calling show() before setCallback throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var callback: OnWheelCallback<WheelItem>

        fun setTitle(title: String?) = apply { this.title = title }

        fun setHint(left: String, right: String) = apply {
            this.hintLeft = left
            this.hintRight = right
        }

        fun setUnit(left: String, right: String) = apply {
            this.unitLeft = left
            this.unitRight = right
        }

        fun setSeparator(separator: String) = apply { this.separator = separator }

        fun setDefaultSelected(selected: String?) = apply { this.defaultSelected = selected }

        fun setCallback(callback: OnWheelCallback<WheelItem>) = apply { this.callback = callback }

        fun show() {
            val dialog = WheelDoubleDialog(
                context, title, list, callback, hintLeft, hintRight,
                unitLeft, unitRight, separator
            )
            dialog.setDefSelect(defaultSelected)
            dialog.show()
        }
    }
}
