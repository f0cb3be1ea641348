/*
 * Abstract bottom dialog built around the wheel layout. initView sets the title, makes cancel
 * dismiss, and appends the subclass view from addChildView to the layout root. Confirm dismisses
 * only when onConfirmClick returns true.
 */
package com.selmetix.app_dialog.wheel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.databinding.DialogWheelLayoutBinding
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback

abstract class BaseWheelDialog<T>(
    context: Context,
    val title: String?,
    protected val callback: OnWheelCallback<T>
) : BaseBindingDialog<DialogWheelLayoutBinding>(context) {

    override fun createLayoutRes(): Int {
        return R.layout.dialog_wheel_layout
    }

    override fun initView() {
        super.initView()
        binding?.let {
            it.mTitleView.text = title
            it.mCancelButton.setOnClickListener { dismiss() }
            it.mConfirmButton.setOnClickListener {
                if (onConfirmClick()) dismiss()
            }
            (it.root as ViewGroup).addView(addChildView())
        }
    }

    protected abstract fun addChildView(): View
    protected abstract fun onConfirmClick(): Boolean
    /**
     * Default selection string stored by setDefSelect for a subclass's loadData to read;
     * subclasses clear it once used.
     */
    protected var initData: String? = null
    fun setDefSelect(select: String?) {
        initData = select
    }

    override fun isShowBottom(): Boolean {
        return true
    }
}
