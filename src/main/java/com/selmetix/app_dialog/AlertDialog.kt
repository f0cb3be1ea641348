/*
 * Builds an alert dialog on a chosen layout, with an optional title, content, cancel and confirm
 * buttons. Builder collects the settings. create constructs the dialog, applies cancel and dismiss
 * behavior, then hands the content settings to setParams. These are kept in fields and read only
 * when BaseDialog first shows the dialog and calls initView. Views are looked up by id and any id
 * missing from the layout is skipped, so a custom layout may leave out buttons. Every button click
 * dismisses the dialog before its listener runs.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.MovementMethod
import android.view.View
import android.widget.TextView

class AlertDialog private constructor(context: Context, val layoutRes: Int) : BaseDialog(context) {

    private var title: String? = null
    private var content: CharSequence? = null
    private var contentGravity: Int? = null
    private var cancelLabel: String? = null
    private var confirmLabel: String? = null
    private var confirmClickListener: View.OnClickListener? = null
    private var cancelClickListener: View.OnClickListener? = null
    /**
     * Nullable, but setParams always sets it; only true hides the cancel button.
     */
    private var isConfirmOnly: Boolean? = null
    /**
     * Fraction of the screen width; values outside (0, 1], such as the default -1, fall back to
     * the base width.
     */
    private var widthPercent = -1f
    private var movementMethod: MovementMethod? = null

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun createLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Example: fullSize 1080 with widthPercent 0.5 gives rint(540.0) = 540; a widthPercent of 0 or
     * 1.2 uses BaseDialog's 85 percent, giving 918.
     */
    override fun createDialogWidth(fullSize: Int): Int {
        if (widthPercent > 0 && widthPercent <= 1) {
            return Math.rint((fullSize * widthPercent).toDouble()).toInt()
        }
        return super.createDialogWidth(fullSize)
    }

    /**
     * Private and called only from Builder.create; it must run before the first show, because
     * initView reads these fields once.
     */
    private fun setParams(
        title: String?,
        content: CharSequence?,
        contentGravity: Int?,
        cancel: String?,
        cancelListener: View.OnClickListener?,
        sure: String?,
        confirmListener: View.OnClickListener?,
        isConfirmOnly: Boolean,
        widthPercent: Float,
        movementMethod: MovementMethod?
    ) {
        this.title = title
        this.content = content
        this.contentGravity = contentGravity
        this.cancelLabel = cancel
        this.cancelClickListener = cancelListener
        this.confirmLabel = sure
        this.confirmClickListener = confirmListener
        this.isConfirmOnly = isConfirmOnly
        this.widthPercent = widthPercent
        this.movementMethod = movementMethod
    }

    override fun initView() {
        // A null or empty title hides the view rather than leaving a blank line.
        findViewById<TextView>(R.id.mTitleView)?.let {
            it.text = title
            it.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.mContentView)?.let {
            it.text = content
            // Gravity and movement method are applied only when set, so otherwise the layout's own
            // values remain.
            contentGravity?.let { gravity ->
                it.gravity = gravity
            }
            this.movementMethod?.let { method ->
                it.movementMethod = method
            }
        }
        findViewById<View>(R.id.mCancelButton)?.let {
            // In confirm-only mode the cancel button is hidden and loses its listener.
            if (isConfirmOnly == true) {
                it.visibility = View.GONE
                it.setOnClickListener(null)
            } else {
                it.visibility = View.VISIBLE
                // A null or empty label keeps the text the layout defines.
                if (it is TextView && !TextUtils.isEmpty(cancelLabel)) {
                    it.text = cancelLabel
                }
                // Dismisses first, then passes the clicked view to the optional listener; with no
                // listener the click only closes the dialog.
                it.setOnClickListener { v ->
                    dismiss()
                    cancelClickListener?.onClick(v)
                }
            }

        }
        findViewById<View>(R.id.mConfirmButton)?.let {
            if (it is TextView && !TextUtils.isEmpty(confirmLabel)) {
                it.text = confirmLabel
            }
            it.setOnClickListener { v ->
                dismiss()
                confirmClickListener?.onClick(v)
            }
        }
        // The close button, when present, only dismisses and calls neither click listener.
        findViewById<View>(R.id.mCloseButton)?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Collects dialog settings. By default the dialog is cancelable and cancels on an outside
     * touch, both buttons show, and the common alert layout is used.
     */
    class Builder @JvmOverloads constructor(private val mContext: Context, val layoutRes: Int = R.layout.dialog_alert_common) {

        private var title: String? = null
        private var content: CharSequence? = null
        private var contentGravity: Int? = null
        private var cancelLabel: String? = null
        private var confirmLabel: String? = null
        private var confirmClickListener: View.OnClickListener? = null
        private var cancelClickListener: View.OnClickListener? = null
        private var isConfirmOnly: Boolean = false
        private var isCanceledOnTouchOutside: Boolean = true
        private var isCancelable: Boolean = true
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var widthPercent = -1f
        private var movementMethod: MovementMethod? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(id: Int): Builder {
            // Resolves the string resource at once, using the builder's context.
            this.content = mContext.resources.getString(id)
            return this
        }

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        fun setContentGravity(gravity: Int): Builder {
            contentGravity = gravity
            return this
        }

        fun setMovementMethod(movementMethod: MovementMethod): Builder {
            this.movementMethod = movementMethod
            return this
        }

        fun setCancelLabel(cancel: String): Builder {
            this.cancelLabel = cancel
            return this
        }

        fun setCancelClickListener(listener: View.OnClickListener?): Builder {
            this.cancelClickListener = listener
            return this
        }

        fun setConfirmLabel(sure: String): Builder {
            this.confirmLabel = sure
            return this
        }

        fun setConfirmClickListener(listener: View.OnClickListener?): Builder {
            this.confirmClickListener = listener
            return this
        }

        fun isConfirmOnly(only: Boolean): Builder {
            this.isConfirmOnly = only
            return this
        }

        fun isCanceledOnTouchOutside(cancelable: Boolean): Builder {
            this.isCanceledOnTouchOutside = cancelable
            return this
        }

        fun isCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        @Suppress("unused")
        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            this.dismissListener = listener
            return this
        }

        @Suppress("unused")
        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            this.cancelListener = listener
            return this
        }

        @Suppress("unused")
        fun setWidthPercent(percent: Float): Builder {
            this.widthPercent = percent
            return this
        }

        /**
         * Cancel settings are applied after construction, so they override the values BaseDialog's
         * init block took from its own hooks.
         */
        fun create(): AlertDialog {
            val dialog = AlertDialog(mContext, layoutRes)
            dialog.setOnDismissListener(dismissListener)
            dialog.setOnCancelListener(cancelListener)
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            dialog.setCancelable(isCancelable)
            dialog.setParams(title, content, contentGravity, cancelLabel, cancelClickListener, confirmLabel, confirmClickListener, isConfirmOnly, widthPercent, movementMethod)
            return dialog
        }
    }
}
