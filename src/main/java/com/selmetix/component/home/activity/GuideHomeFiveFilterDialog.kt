/*
 * Runs as a full-screen dialog activity that points the user at a filter control. After layout, it
 * overlays a GuideBuilder guide that highlights mCircleView and draws a line image from
 * GuideComponent beside it. At the same time, it shows GuideDialog, a bottom dialog with close and
 * filter buttons. Any dismissal of that dialog finishes the activity. Only the filter button sets
 * RESULT_OK first, so the caller can tell it apart from a plain close.
 */
package com.selmetix.component.home.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blog.www.guideview.Component
import com.blog.www.guideview.GuideBuilder
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.pxToDp
import com.selmetix.base.utils.setPaddingTop
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.GuideHomeFiveFilter2Binding
import com.selmetix.component.home.databinding.GuideHomeFiveFilterBinding

class GuideHomeFiveFilterDialog : BaseDialogActivity() {
    private lateinit var binding: GuideHomeFiveFilterBinding
    private var topPadding: Int = 0



    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.guide_home_five_filter)

        // Status bar height minus qb_px_18; for example, 72px minus 54px gives 18px of top
        // padding. If the status bar is shorter than that dimension, the padding comes out
        // negative.
        topPadding = SystemUiUtil.getStatusBarHeight(this) - resources.getDimensionPixelOffset(R.dimen.qb_px_18)
        binding.root.setPaddingTop(topPadding)

        // Posting waits until the content view is laid out, so mCircleView has a real position and
        // size for the highlight.
        findViewById<View>(android.R.id.content).post {
            GuideBuilder().run {
                setTargetView(binding.mCircleView)

                setAlpha(153) //设置引导层背景透明度 0~255
                setHighTargetCorner(resources.getDimensionPixelOffset(R.dimen.qb_px_40)) //设置高亮区域圆角
                setHighTargetPadding(0) //设置高亮区域向外扩大的距离
                setAutoDismiss(false) //设置点击高亮区域后是否自动关闭引导层
                setOutsideTouchable(false)//设置引导层以外的区域是否可以点击

                addComponent(GuideComponent())
                setEnterAnimationId(R.anim.alpha_in)//设置进入动画
                setExitAnimationId(R.anim.alpha_out)//设置退出动画

                createGuide().apply {
                    setShouldCheckLocInWindow(true)
                    show(this@GuideHomeFiveFilterDialog)
                }

            }

        }


        MEvent.onEvent(this, "bp_112")

        // The dialog is shown right away, while the guide overlay only appears after the posted
        // layout pass.
        GuideDialog(this).show()
    }

    /**
     * Builds the image that sits beside the highlight: a view of qb_px_69 by qb_px_65 with the
     * line drawable, wrapped in a FrameLayout. It is placed by the anchor, the TOP fit position
     * and the offsets below.
     */
    private inner class GuideComponent : Component {
        override fun getView(inflater: LayoutInflater): View {
            val view = View(this@GuideHomeFiveFilterDialog)
            view.setBackgroundResource(R.drawable.home_bg_five_guide_line)
            var frameLayout = FrameLayout(this@GuideHomeFiveFilterDialog).apply {
                this.addView(view, ViewGroup.LayoutParams(resources.getDimensionPixelOffset(R.dimen.qb_px_69),resources.getDimensionPixelOffset(R.dimen.qb_px_65)))
            }
            return frameLayout
        }

        override fun getXOffset(): Int {
            // The pixel dimension goes through pxToDp before it is returned as the offset.
            return resources.getDimensionPixelOffset(R.dimen.m_px_61).pxToDp()
        }

        override fun getYOffset(): Int {
            return resources.getDimensionPixelOffset(R.dimen.qb_px_3).pxToDp()
        }

        override fun getAnchor(): Int {
            return 4
        }

        override fun getFitPosition(): Int {
            return Gravity.TOP
        }

    }

    /**
     * Inner, so that its listeners can call the activity's finish and setResult.
     */
    private inner class GuideDialog(context: Context) :

        BaseBindingDialog<GuideHomeFiveFilter2Binding>(context) {

        override fun createLayoutRes(): Int {
            return R.layout.guide_home_five_filter_2
        }

        init {
            // Every path that dismisses the dialog ends the activity, so the screen never stays
            // open without it.
            setOnDismissListener(DialogInterface.OnDismissListener { finish() })

        }

        override fun initView() {
            binding?.mCloseButton?.setOnClickListener(View.OnClickListener {
                dismiss()
            })
            binding?.mFilterButton?.setOnClickListener(View.OnClickListener {
                MEvent.onEvent(getContext(), "bp_113")
                // The result is set before dismiss(), because dismiss triggers finish() through
                // the listener, and the result must be in place before the activity finishes.
                setResult(Activity.RESULT_OK)
                dismiss()
            })
        }

        override fun isShowBottom(): Boolean {
            return true
        }

        override fun createBgAlpha(): Float {
            return 0f;
        }

    }


}
