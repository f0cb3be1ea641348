/*
 * Shows a dialog with a one-column wheel picker over a WheelItem list and passes the chosen item
 * to the callback on confirm. Builder gathers title, unit, hint and a default, builds the dialog,
 * hands the default to setDefSelect and shows it. addChildView creates the picker and sets its
 * unit. loadData dereferences the picker with !!, so it must run after that, and it uses up
 * initData from the base class.
 */
package com.selmetix.app_dialog.wheel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.custom.WheelSinglePicker
import com.selmetix.app_dialog.wheel.model.WheelItem

class WheelSingleDialog private constructor(
    context: Context, title: String?,
    private val list: ArrayList<WheelItem>,
    callback: OnWheelCallback<WheelItem>,
    private val hint: String?,
    private val unit: String?
) :
    BaseWheelDialog<WheelItem>(context, title, callback) {

    /**
     * Stays null until addChildView runs; a confirm before that reports null.
     */
    private var picker: WheelSinglePicker? = null


    override fun onConfirmClick(): Boolean {
        callback.onResult(picker?.selected)
        return true
    }

    override fun addChildView(): View {
        val mContext = context
        picker = WheelSinglePicker(mContext)
        val linearParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_220)
        )
        linearParams.leftMargin =
            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_16)
        linearParams.rightMargin = linearParams.leftMargin

        picker!!.layoutParams = linearParams
        // The unit text is applied here when the picker is created, while the hint goes in with
        // the data in loadData.
        picker!!.setUnitText(unit)

        return picker as View
    }

    override fun loadData(init: Boolean) {
        // The first load passes initData straight to setData, even when it is empty; later loads
        // reselect only when initData is non-empty.
        if (init) {
            picker!!.setData(list, initData, hint)
        } else if (!TextUtils.isEmpty(initData)) {
            picker!!.setSelected(initData)
        }
        // Cleared on every path, so each stored default is used at most once.
        initData = null
    }



    class Builder(
        private val context: Context, private var list: ArrayList<WheelItem>,
        private var title: String? = null, private var unit: String? = null
    ) {

        private var hint: String? = null
        private var defaultSelected: String? = null
        private lateinit var callback: OnWheelCallback<WheelItem>

        fun setTitle(title: String?) = apply { this.title = title }

        fun setHint(hint: String) = apply { this.hint = hint }

        fun setUnit(unit: String) = apply { this.unit = unit }

        fun setDefaultSelected(selected: String?) = apply { this.defaultSelected = selected }

        fun setCallback(callback: OnWheelCallback<WheelItem>) = apply { this.callback = callback }

        fun show() {
            val dialog = WheelSingleDialog(
                context, title, list, callback, hint, unit
            )
            dialog.setDefSelect(defaultSelected)
            dialog.show()
        }
    }
}
