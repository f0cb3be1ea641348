/*
 * Full-screen, non-cancellable dialog that plays one PAG animation from the app's assets and
 * dismisses itself when the animation ends. initView points the view at the asset and attaches a
 * listener that runs the optional start block when playback begins and calls dismiss at the end.
 * loadData then starts playback. Because dismissal is tied only to the end event, the dialog stays
 * up until the animation finishes.
 */
package com.peltaza.base.custom.ui.dialog

import android.content.Context
import android.view.WindowManager
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.R
import com.selmetix.base.databinding.BaseDialogGuidePagBinding
import com.selmetix.base.listeners.PAGViewListenerAdapter
import org.libpag.PAGView

/**
 * 基础PagGuide
 * 有需要在onPause停止时停止播放可以在activity中执行如下逻辑
 * dialog.getBinding().mAnimView.stop()
 *
 */
open class PagGuide @JvmOverloads constructor(
    context: Context,
    private val assetsPagName: String,
    private val animStartBlock: (() -> Unit)? = null,
) : BaseBindingDialog<BaseDialogGuidePagBinding>(
    context
) {

    override fun createLayoutRes(): Int = R.layout.base_dialog_guide_pag

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun createDialogWidth(fullSize: Int): Int = fullSize

    override fun createDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun isShowBottom(): Boolean = false

    override fun createBgAlpha(): Float = 0.75f

    override fun isCancelable(): Boolean = false

    override fun initView() {
        binding?.mAnimView?.run {
            this.setPath("assets://$assetsPagName")
            this.addListener(object : PAGViewListenerAdapter() {
                override fun onAnimationStart(view: PAGView) {
                    animStartBlock?.invoke()
                }

                override fun onAnimationEnd(view: PAGView) {
                    dismiss()
                }
            })
        }
    }

    override fun loadData(init: Boolean) {
        binding?.mAnimView?.run {
            // Playback is posted to the view's queue rather than started at once, so it begins
            // after the view's pending work.
            post { play() }
        }
    }
}
