/*
 * Shows a full-screen VIP free-trial offer and starts the subscription through the presenter when
 * the user confirms. onCreate builds three styled texts: a headline with enlarged digits, an
 * agreement line with two clickable agreement links, and numbered terms with highlighted phrases.
 * It then wires the open and close buttons. The presenter's check runs on every resume, and reset
 * runs on destroy. Opening calls presenter.submit only after the checkbox is ticked and the Alipay
 * app is installed; closing returns RESULT_CODE_CLOSE to the caller.
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.UserDialogVipTryBinding
import com.selmetix.component.user.https.presenter.VipTryPresenter
import com.selmetix.view.ClickableSpanWithoutUnderline

class VipTryDialogActivity : BaseDialogActivity() {

    private lateinit var binding: UserDialogVipTryBinding

    /**
     * Created with the activity itself at construction time, so it exists before onCreate; its
     * lifecycle is driven by onResume and onDestroy below.
     */
    private val presenter = VipTryPresenter(this)

    override fun getDialogParams() = DialogParams(1f, 1f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_dialog_vip_try)

        // Logged once per creation; the open button logs its own event on every tap, including
        // taps that fail validation.
        MEvent.onEvent(this, "bp_15")

        makeTopTip()
        makeXyTip()
        makeBottomTip()

        binding.mOpenButton.setOnClickListener { submit() }
        binding.mCloseButton.setOnClickListener {
            // Lets the launching screen tell an explicit close apart from other outcomes.
            setResult(RESULT_CODE_CLOSE)
            ActivityUtil.finish(this)
        }

        // The string stored under this key becomes the renewal price suffix; a missing or blank
        // value falls back to the built-in price text.
        val money = SpUtils.getString("isSubscribe")
        binding.tvEnd.text = "试用期结束后开通自动续费" + (if (money.isNullOrBlank()) "99元/15天" else money)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns to the foreground, not only on first display.
        presenter.check()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.reset()
    }

    private fun makeTopTip() {
        val normalNum = ConfigRepo.getInstance()[this].center_services_normal_num
        // A null count falls back to "20". For example, a count of 30 gives the digits 0, 3, 3 and
        // 0, and each one is styled separately by the loop below.
        val tip = "0元体验 3天VIP ${normalNum ?: "20"}项特权"
        val spanContent = SpannableString(tip)
        // Enlarge and color every digit
        tip.forEachIndexed { index, char ->
            if (char in '0'..'9') {
                // Each span covers exactly one character, so a multi-digit number gets one color
                // span and one size span per digit.
                spanContent.setSpan(ForegroundColorSpan(Color.parseColor("#FF824500")), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanContent.setSpan(RelativeSizeSpan(2f), index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        binding.mTopTipView.text = spanContent
    }

    private fun makeXyTip() {
        val userInfo = UserRepo.getInstance()[this]
        val text = userInfo?.ext?.free_content
        val content = "同意后试用期结束后开通自动续费服务,开通前请阅读《会员协议》、《自动续费服务协议》"
        val spanContent = SpannableString(content)
        val vipStr = "《会员协议》"
        val continuousSubscripStr = "《自动续费服务协议》"
        // Both titles must stay literal substrings of content, because their offsets come from
        // indexOf on this exact string.
        val vipStart = content.indexOf(vipStr, 0)
        val vipEnd = vipStart + vipStr.length
        val continuousSubscripStart = content.indexOf(continuousSubscripStr, 0)
        val continuousSubscripEnd = continuousSubscripStart + continuousSubscripStr.length

        val vipSpanText = object : ClickableSpanWithoutUnderline() {
            override fun onClick(p0: View) {
                val agreement = C.Api.getAgreementUrl(C.AgreementType.Vip)
                H5Param.by(agreement).title("会员协议").jump()
            }
        }
        spanContent.setSpan(vipSpanText, vipStart, vipEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanContent.setSpan(ForegroundColorSpan(Color.parseColor("#FFB56100")), vipStart, vipEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val continuousSubscripSpanText = object : ClickableSpanWithoutUnderline() {
            override fun onClick(p0: View) {
                val agreement = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                H5Param.by(agreement).title("自动续费服务协议").jump()
            }
        }
        spanContent.setSpan(continuousSubscripSpanText, continuousSubscripStart, continuousSubscripEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanContent.setSpan(ForegroundColorSpan(Color.parseColor("#FFB56100")), continuousSubscripStart, continuousSubscripEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Falls back to the server-provided text only when the agreement text is blank
        binding.tvCb.text = if (spanContent.isBlank()) {
            text
        } else {
            spanContent
        }
        // Without a movement method the clickable spans on the agreement titles would not receive
        // taps.
        binding.tvCb.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun makeBottomTip() {

        // Each phrase is interpolated into vipString below, which guarantees indexOf finds it;
        // only the first occurrence of each phrase is highlighted.
        val pointList = arrayListOf("随时", "取消", "到期前24小时", "续订价格按周期自动续费", "《自动续费服务协议》")
        val vipString = "1、您可以${pointList[0]}登录支付宝${pointList[1]}订阅\n" +
                "2、每个账户仅限免费体验一次\n" +
                "3、免费体验${pointList[2]}，将以${pointList[3]}\n" +
                "4、开通默认同意${pointList[4]}"

        val spanEndString = SpannableString(vipString)
        for (point in pointList) {
            val vipStart = vipString.indexOf(point)
            val vipEnd = vipStart + point.length
            spanEndString.setSpan(ForegroundColorSpan(Color.parseColor("#FF4D65")), vipStart, vipEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Only the agreement title, the last phrase, becomes clickable; the other phrases just
            // get the red color.
            when (point) {
                pointList[4] -> {
                    val sp = object : ClickableSpanWithoutUnderline() {
                        override fun onClick(p0: View) {
                            val agreement = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                            // Unlike the link in makeXyTip, this opens the same agreement without
                            // setting a page title.
                            H5Param.by(agreement).jump()
                        }
                    }
                    spanEndString.setSpan(sp, vipStart, vipEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.mBottomTipView.text = spanEndString
        // The custom movement method is what lets the clickable span react to touches in this
        // TextView.
        binding.mBottomTipView.setMovementMethod(ClickLinkMovementMethod.getInstance())
    }

    private fun submit() {
        MEvent.onEvent(this, "bp_16")
        // The checks run in order: the agreement checkbox first, then the Alipay installation;
        // each failure shows a toast and stops before the presenter is called.
        if (!binding.mXyCb.isChecked) {
            ToastUtil2.showToast(this, "请勾选自动续订服务，可随时取消")
            return
        }
        if (!AppUtil.isPackageInstalled(this, "com.eg.android.AlipayGphone")) {
            ToastUtil2.showToast(this, "请先安装支付宝!")
            return
        }
        presenter.submit()
    }

    companion object {
        /**
         * Set as the activity result only by the close button.
         */
        const val RESULT_CODE_CLOSE = 73
    }
}
