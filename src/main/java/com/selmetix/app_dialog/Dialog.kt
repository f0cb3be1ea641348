/*
 * Builds and shows a custom-layout dialog from settings collected by a fluent Builder. build()
 * refuses a Builder with no layout, and Dialog's init copies the settings; the click and text maps
 * are the Builder's own instances, so later Builder calls still reach this Dialog. show() creates
 * and shows an AlertDialog, then sizes, positions and animates its window. It then replaces the
 * window content with the layout and binds each click listener and text to a view by id.
 */
package com.selmetix.app_dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

class Dialog(val builder: Builder) {

    private val mContext: Context = builder.context

    /**
     * Fraction of screen width; -1f and -2f are exact markers that show() turns into MATCH_PARENT
     * and WRAP_CONTENT. This default is overwritten by init from the Builder.
     */
    private var mWidthPercent: Float = 0.9f

    /**
     * Same encoding as mWidthPercent; -2f means the height wraps the content.
     */
    private var mHeightPercent: Float = -2f

    private var mCanceledOnTouchOutside: Boolean

    private var mGravity: Int = Gravity.CENTER

    private var mWindowAnimations: Int

    private var mFocusable: Boolean

    private val mLayoutRes: Int

    private val mClickMap: Map<Int, (View) -> Unit>

    private val mTextMap: Map<Int, String>

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }

    init {
        mWidthPercent = builder.mWidthPercent
        mHeightPercent = builder.mHeightPercent
        mCanceledOnTouchOutside = builder.mCanceledOnTouchOutside
        mGravity = builder.mGravity
        mWindowAnimations = builder.mWindowAnimations
        mFocusable = builder.mFocusable
        mLayoutRes = builder.mLayoutRes
        // Assigned by reference, not copied, so entries added to the Builder after build() are
        // still bound by show().
        mClickMap = builder.mClickMap
        mTextMap = builder.mTextMap
    }

    fun show(): android.app.Dialog {
        // The dialog is shown first, so its window is set up and the setContentView call below
        // replaces the content AlertDialog installed.
        val dialog = AlertDialog.Builder(mContext).create()
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
        dialog.show()
        val window = dialog.window
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = window.attributes
            // Fractions are taken of the default display's pixel size, not of the parent
            // activity's window.
            val displayMetrics = DisplayMetrics()
            val display = window.windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
            // Floats are compared exactly, so only -2f and -1f are markers; any other value is
            // multiplied, e.g. 0.9f on a 1080-px-wide screen gives 972 px.
            when (mWidthPercent) {
                -2f -> {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                -1f -> {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                    layoutParams.width = (displayMetrics.widthPixels * mWidthPercent).toInt()
                }
            }
            when (mHeightPercent) {
                -2f -> {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                -1f -> {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                else -> {
                    // For example, 0.5f on a 1920-px-tall screen gives 960 px; values above 1 are
                    // not capped.
                    layoutParams.height = (displayMetrics.heightPixels * mHeightPercent).toInt()
                }
            }
            // Full screen: lay the content out behind a transparent status bar
            if (mWidthPercent == -1f && mHeightPercent == -1f) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.TRANSPARENT
                }
            }
            layoutParams.gravity = mGravity
            // Width, height and gravity take effect together when the modified attributes are
            // assigned back.
            window.attributes = layoutParams
            window.setContentView(mLayoutRes)
            // 0 is the Builder default and keeps the window's own animations.
            if (mWindowAnimations != 0) {
                window.setWindowAnimations(mWindowAnimations)
            }
            // Clears the not-focusable flags so views in the layout can take focus and input, and
            // asks for the soft keyboard to be visible.
            if (mFocusable) {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }

        val entries1 = mClickMap.entries.iterator()
        while (entries1.hasNext()) {
            val entries1Next = entries1.next()
            // Ids with no matching view in the layout are skipped silently.
            val view = dialog.findViewById<View>(entries1Next.key) ?: continue
            // The dialog is dismissed before the listener runs, so every bound click also closes
            // the dialog.
            view.setOnClickListener { v ->
                dialog.dismiss()
                entries1Next.value.invoke(v)
            }
        }

        val entries2 = mTextMap.entries.iterator()
        while (entries2.hasNext()) {
            val entries2Next = entries2.next()
            // Only TextView and its subclasses receive text; other matching views are ignored.
            when (val view = dialog.findViewById<View>(entries2Next.key) ?: continue) {
                is TextView -> {
                    view.text = entries2Next.value
                }
            }
        }

        return dialog
    }

    class Builder(val context: Context) {

        /**
         * Builder defaults are 90% of screen width and content-wrapped height.
         */
        var mWidthPercent = 0.9f

        var mHeightPercent = -2f

        var mCanceledOnTouchOutside: Boolean = false

        var mGravity: Int = Gravity.CENTER

        var mWindowAnimations: Int = 0

        var mFocusable: Boolean = false

        /**
         * 0 means no layout has been set, and build() rejects it.
         */
        var mLayoutRes = 0

        var mClickMap: MutableMap<Int, (View) -> Unit> = mutableMapOf()

        var mTextMap: MutableMap<Int, String> = mutableMapOf()

        fun click(viewId: Int, listener: (View) -> Unit): Builder {
            // Registering the same id again replaces the earlier listener; text() behaves the same
            // way.
            mClickMap[viewId] = listener
            return this
        }

        fun text(viewId: Int, text: String): Builder {
            mTextMap[viewId] = text
            return this
        }

        fun widthPercent(widthPercent: Float): Builder {
            mWidthPercent = widthPercent
            return this
        }

        fun heightPercent(heightPercent: Float): Builder {
            mHeightPercent = heightPercent
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            mCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun gravity(gravity: Int): Builder {
            mGravity = gravity
            return this
        }

        fun windowAnimations(windowAnimations: Int): Builder {
            mWindowAnimations = windowAnimations
            return this
        }

        fun focusable(focusable: Boolean): Builder {
            mFocusable = focusable
            return this
        }

        fun layoutRes(layoutRes: Int): Builder {
            mLayoutRes = layoutRes
            return this
        }

        /**
         * Throws IllegalArgumentException when layoutRes() was never called or was given 0.
         */
        fun build(): Dialog {
            if (mLayoutRes == 0) {
                throw IllegalArgumentException("have you call layoutRes()?")
            }
            return Dialog(this)
        }
    }
}
