/*
 * Shows a one-time notice dialog before the release-trends screen, but only if the server says to.
 * On creation it stops any voice playback and sends a DynamicNoticeTask. A response whose items
 * have status 1 reveals the notice. Any other response, or an error, routes straight through
 * onBackPressed. Every way out (a failed check, a tap on the backdrop, the read button or back)
 * goes through jump, then finish. So the user always lands on the release-trends route with the
 * same extras.
 */
package com.selmetix.component.trends.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityDialogUtil
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.widget.VoicePlayer
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.base.widget.span.CustomClickSpan
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.ActivityDynamicNoticeDialogBinding
import com.selmetix.component.trends.response.DynamicNoticeResponse
import com.selmetix.component.trends.response.DynamicNoticeResult
import com.selmetix.component.trends.task.DynamicNoticeTask

/**
 * 动态的提示
 */
class DynamicNoticeDialogActivity: BaseDialogActivity() {

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.CENTER)
    }

    /**
     * Created in onCreate and torn down in onDestroy, so a pending request does not outlive the
     * activity.
     */
    private var task: DynamicNoticeTask? = null
    /**
     * Nullable because initView can only run after setContentView in onCreate has assigned it.
     */
    private var binding: ActivityDynamicNoticeDialogBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_notice_dialog)
        SystemUiUtil.enableStatusBarTranslucent(this)
        VoicePlayer.getInstance().stopPlayVoice()

        // The listener decides between showing the notice and skipping it entirely; both failure
        // branches reuse onBackPressed so skipping still forwards to the release screen.
        task = DynamicNoticeTask(this, object : BaseTask.OnLoadListener<DynamicNoticeResponse> {
            override fun onSuccess(response: DynamicNoticeResponse?) {
                val items: DynamicNoticeResult? = response?.items
                // Only status 1 shows the notice; a null response, null items or any other status,
                // such as 0, is treated like a dismissal.
                if (response != null && items != null && items.status == 1) {
                    initView()
                } else {
                    onBackPressed()
                }
            }

            override fun onError(errorBean: ErrorBean?) {
               onBackPressed()
            }
        })
        task?.ask()
    }

    /**
     * Overridden so that leaving the dialog always forwards to the release screen instead of just
     * closing.
     */
    override fun onBackPressed() {
        jump()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        task?.onDestroy()
    }

    private fun initView() {
        // Dimming and root visibility are turned on here rather than in onCreate, so the dim and
        // the notice appear only once the server has confirmed status 1.
        ActivityDialogUtil.setBackgroundDimEnabled(this, true)
        binding?.apply {
            mRootView.visibility = View.VISIBLE
            mRootView.setOnClickListener { onBackPressed() }
            mReadButton.setOnClickListener { onBackPressed() }
            // The layout text is wrapped in a SpannableString only once; if it is already one, the
            // link span is taken to be in place and nothing is redone.
            val content: CharSequence = mContentView.text
            if (content !is SpannableString) {
                val result: String = content.toString()
                val span: CharSequence = result
                val spannable = SpannableString(span)
                val protocolName = "《个人动态服务协议》"
                // The link range is found by searching the text for the bracketed agreement title,
                // so the span covers exactly that substring wherever it sits in the copy.
                val indexOf = span.indexOf(protocolName)
                spannable.setSpan(object : CustomClickSpan() {
                    override fun onClick(widget: View) {
                        val dynamicAgreementUrl =
                            C.Api.getAgreementUrl(C.AgreementType.Dynamic)
                        H5Param.by(dynamicAgreementUrl).title("个人动态服务协议").jump()
                    }
                }, indexOf, indexOf + protocolName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A plain TextView ignores click spans; this movement method is what routes taps
                // on the span to onClick.
                mContentView.movementMethod = ClickLinkMovementMethod.getInstance()
                mContentView.text = spannable
            }
        }
    }

    private fun jump() {
        // The preference is written only when the caller passed the flag as true; without the
        // extra, or with false, nothing is stored.
        if (intent.getBooleanExtra("pref_key_first_see_trends", false)) {
            PrefsUtil.setBoolean(getActivity(), "pref_key_first_see_trends", true)
        }
        // All incoming extras are forwarded unchanged, so the release screen receives whatever the
        // launcher of this dialog supplied.
        ARouter.getInstance().build("/trends/release_trends_activity").with(intent.extras).navigation()
    }

    override fun finishAnim() {
        overridePendingTransition(R.anim.slide_in_from_bottom_250, R.anim.alpha_out)
    }


}
