/*
 * Full-screen, non-cancellable dialog that decodes an SVGA animation from assets, plays it and
 * closes itself when playback finishes. loadData posts a parse on the animation view. Parser
 * installs the decoded drawable and starts it, and DismissSVGACallback, set in initView, dismisses
 * the dialog on finish. A parse error is routed to the same finish callback, so a bad asset also
 * closes the dialog. Both helpers hold their targets weakly, so a late result after the dialog or
 * view is gone does nothing.
 */
package com.peltaza.base.custom.ui.dialog

import android.content.Context
import android.view.WindowManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.R
import com.selmetix.base.databinding.BaseDialogSvgaBinding
import java.lang.ref.WeakReference

class SvgaDialog(
    context: Context,
    private val assetsName: String,
) : BaseBindingDialog<BaseDialogSvgaBinding>(context) {

    override fun createLayoutRes(): Int = R.layout.base_dialog_svga

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun createDialogWidth(fullSize: Int): Int {
        return fullSize
    }

    override fun createDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun isShowBottom(): Boolean = false

    override fun createBgAlpha(): Float = 0.75f

    override fun isCancelable(): Boolean = false


    override fun initView() {
        super.initView()
        binding?.mAnimView?.callback = DismissSVGACallback(this)
    }

    override fun loadData(init: Boolean) {
        binding?.mAnimView?.run {
            post {
                // The parser uses the dialog's context, and its result comes back through Parser,
                // which is bound to this view.
                SVGAParser(this@SvgaDialog.context).decodeFromAssets(assetsName, Parser(this))
            }
        }
    }

    private class DismissSVGACallback(dialog: SvgaDialog) : SVGACallback {

        private val weak: WeakReference<SvgaDialog> = WeakReference(dialog)

        override fun onPause() {

        }

        /**
         * Dismisses only while showing, so a repeated finish signal is ignored; an exception
         * thrown by dismiss is caught and dropped.
         */
        override fun onFinished() {
            weak?.get()?.apply {
                try {
                    if (this.isShowing) {
                        this.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }

    private class Parser(view: SVGAImageView) : SVGAParser.ParseCompletion {
        private val weak: WeakReference<SVGAImageView> = WeakReference(view)

        /**
         * Wraps the decoded entity in a drawable before starting it, because the view plays
         * whatever drawable it holds.
         */
        override fun onComplete(videoItem: SVGAVideoEntity) {
            weak?.get()?.apply {
                setImageDrawable(SVGADrawable(videoItem))
                startAnimation()
            }
        }

        override fun onError() {
            // Calls whatever callback the view holds, which is the dismiss callback once initView
            // has run, so a failed decode ends the dialog just as completion does.
            weak?.get()?.callback?.onFinished()
        }

    }
}
