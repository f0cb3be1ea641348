/*
 * Builds a dimmed highlight overlay around a target view, with an icon image placed beside it,
 * using the guideview library's GuideBuilder. Subclasses override the open properties to set the
 * dim alpha, highlight shape, corner, paddings, animations and offsets. show() reads them when its
 * posted block runs and passes them into the builder, then adds this object as the component that
 * supplies the icon view. The target is held only weakly, so show() does nothing once the view has
 * been collected. Every pixel value goes through px2dip before the library receives it.
 */
package com.peltaza.base.custom.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.blog.www.guideview.Component
import com.blog.www.guideview.GuideBuilder
import com.selmetix.base.R
import com.selmetix.base.utils.pxToDp
import java.lang.ref.WeakReference

abstract class BaseMaskGuide constructor(
    target: View,
    private val iconRes: Int,
) : Component {
    /**
     * Weak so a pending guide does not keep a destroyed screen's view alive; context becomes null
     * once it is cleared.
     */
    private val targetRef = WeakReference(target)

    protected val context: Context?
        get() = targetRef.get()?.context

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 16

    override fun getXOffset(): Int {
        return xOffsetPx.px2dip()
    }

    override fun getYOffset(): Int {
        return yOffsetPx.px2dip()
    }


    /**
     * Called by the library to build the component view; the inflater is not used, and the icon is
     * a plain ImageView centred and shrunk only when larger than its bounds.
     */
    override fun getView(inflater: LayoutInflater): View? {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(iconRes)
        return imageView
    }

    protected open fun initView() {

    }

    /**
     * Dim opacity as a fraction from 0 to 1; show() scales it to 0–255, so 0.8 becomes (0.8 *
     * 255).toInt() = 204.
     */
    protected open val alpha = 0.8f

    protected open val autoDismiss: Boolean = true

    protected open val highTargetCircle: Boolean = false

    protected open val highTargetCornerPx: Int = 0

    protected open val highTargetPaddingPx: Int = 0

    protected open val highTargetPaddingLeftPx: Int = 0

    protected open val highTargetPaddingTopPx: Int = 0

    protected open val highTargetPaddingRightPx: Int = 0

    protected open val highTargetPaddingBottomPx: Int = 0

    protected open val enterAnimationId: Int = R.anim.alpha_in

    protected open val exitAnimationId: Int = R.anim.alpha_out

    protected open val outsideTouchable: Boolean = false

    protected open val shouldCheckLocInWindow: Boolean = false

    protected open val xOffsetPx: Int = 0

    protected open val yOffsetPx: Int = 0

    /**
     * Subclass hooks, called from the builder's visibility listener when the overlay appears and
     * when it goes away.
     */
    protected open fun onShown() {

    }

    protected open fun onDismiss() {

    }

    fun show() {

        // Posting defers building until the view's queued work has run; if the reference is
        // already cleared, nothing is posted.
        targetRef.get()?.post {
            // Read again inside the runnable because the view may be collected between posting and
            // running.
            val target = targetRef.get() ?: return@post
            val guide =
                GuideBuilder().setTargetView(target).setAutoDismiss(autoDismiss)
                    .setAlpha((alpha * 255).toInt())
                    .setOutsideTouchable(outsideTouchable)
                    .setHighTargetGraphStyle(if (highTargetCircle) 1 else 0)
                    // 带角度的矩形
                    .setHighTargetCorner(highTargetCornerPx.px2dip())
                    .setHighTargetPadding(highTargetPaddingPx.px2dip())
                    .setHighTargetPaddingLeft(highTargetPaddingLeftPx.px2dip())
                    .setHighTargetPaddingTop(highTargetPaddingTopPx.px2dip())
                    .setHighTargetPaddingRight(highTargetPaddingRightPx.px2dip())
                    .setHighTargetPaddingBottom(highTargetPaddingBottomPx.px2dip())
                    .setEnterAnimationId(enterAnimationId)
                    .setExitAnimationId(exitAnimationId)
                    .setOnVisibilityChangedListener(object :
                        GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {
                            this@BaseMaskGuide.onShown()
                        }

                        override fun onDismiss() {
                            this@BaseMaskGuide.onDismiss()
                        }
                    })
                    .addComponent(this)
                    .createGuide()
            guide.setShouldCheckLocInWindow(shouldCheckLocInWindow)
            // The target's context must be an Activity; otherwise the cast throws a
            // ClassCastException.
            guide.show(target.context as Activity)
        }
    }


    /**
     * Lets subclasses fill the Px properties from dimension resources; yields 0 once the target,
     * and so the context, is gone.
     */
    protected open fun dimen2Px(@DimenRes res: Int): Int {
        return context?.resources?.getDimensionPixelOffset(res) ?: 0
    }


    /**
     * Open so that a subclass can change or skip the conversion applied to every offset, corner
     * and padding.
     */
    protected open fun Int.px2dip(): Int {
        return this.pxToDp()
    }
}
