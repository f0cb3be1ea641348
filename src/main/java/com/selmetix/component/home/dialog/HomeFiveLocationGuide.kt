/*
 * A bottom location guide that neither the back key nor outside touches can close. Both buttons
 * only forward to the listener, so the listener decides when to dismiss. The listener is passed to
 * the constructor and can be replaced through setOnClickListener, since the property's setter is
 * private.
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.GuideHomeFiveLocationBinding

class HomeFiveLocationGuide(context: Context, listener: OnClickListener?) : BaseBindingDialog<GuideHomeFiveLocationBinding>(context) {

    override fun createLayoutRes() = R.layout.guide_home_five_location

    interface OnClickListener {
        fun onClose()
        fun comfirm()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    var listener: OnClickListener? = listener
        private set

    override fun show() {
        super.show()
    }

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    override fun isShowBottom(): Boolean = true

    override fun initView() {
        binding?.run {
            mCloseButton.setOnClickListener {
                // Neither handler calls dismiss; if the listener is null, the buttons do nothing
                // and the dialog stays up.
                listener?.onClose()
            }

            mToUpButton.setOnClickListener {
                listener?.comfirm()
            }
        }
    }

}
