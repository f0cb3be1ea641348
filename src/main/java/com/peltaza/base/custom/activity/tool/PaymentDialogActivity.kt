package com.peltaza.base.custom.activity.tool

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.https.presenter.MuPayPresenter
import com.peltaza.base.custom.utils.IntentParser
import com.peltaza.libs.log.MLog
import com.peltaza.libs.wpay.api.PayChannel
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.R
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.databinding.BaseDialogPaymentBinding
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.ResSmkEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.base.widget.span.CustomClickSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bottom-anchored payment sheet. The user chooses Alipay or WeChat Pay, and doPay asks
 * MuPayPresenter to create the order. The outcome arrives later as a PayResultEvent on EventBus.
 * Depending on that result, the activity finishes, opens the reinforce page or hands off to the
 * promotional-package dialog.
 */
class PaymentDialogActivity : BaseDialogActivity() {

    /**
     * Set by doPay from whichever radio is selected, then forwarded to PreferentialDialogActivity
     * on failure.
     */
    var channel: PayChannel? = null
    /**
     * Parsed from the launching intent's JSON. onCreate finishes early when it is null, so the
     * other methods dereference it with !!.
     */
    private var mParams: Params? = null
    private val payPresenter: MuPayPresenter = MuPayPresenter(this)

    private lateinit var binding: BaseDialogPaymentBinding

    override fun getDialogParams(): BaseDialogActivity.DialogParams {
        return BaseDialogActivity.DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.base_dialog_payment)
        // If the intent carries no parsable Params, the dialog closes before any listener or
        // EventBus registration is set up.
        mParams = IntentParser.getJsonObject(intent, Params::class.java)
        if (mParams == null) {
            finish()
            return
        }
        binding.mPriceView.text = "¥ ${mParams!!.price}"
        binding.mCloseButton.setOnClickListener { finish() }
        binding.mPayButton.setOnClickListener { doPay() }
        // Contract (auto-renew) payments offer Alipay only. Otherwise the WeChat option appears
        // only when the WeChat package is installed.
        if (mParams!!.contract_pay) {
            binding.mWxPayButton.visibility = View.GONE
        } else {
            val isPaySuccess =
                AppUtil.isPackageInstalled(activity, C.Pack.PACK_NAME_WEIXIN)
            binding.mWxPayButton.visibility = if (isPaySuccess) View.VISIBLE else View.GONE
        }
        binding.mAliPayButton.setOnClickListener { radioCheckedChanged(it) }
        binding.mWxPayButton.setOnClickListener { radioCheckedChanged(it) }
        // Preselecting Alipay means one radio is always selected, so doPay normally resolves a
        // channel.
        radioCheckedChanged(binding.mAliPayButton)

        setAgreement()
        EventBus.getDefault().register(this)
    }

    /**
     * Builds one of three agreement texts, then turns every 《…》 title into a red, clickable link.
     * For example, a non-contract payment yields a single title and therefore one link. A contract
     * payment yields two titles and two links.
     */
    private fun setAgreement() {
        val agreementContent: String
        if (mParams!!.contract_pay) {
            // A non-blank preferentialContent replaces the price-per-title renewal sentence as the
            // text before the agreement titles.
            if (!mParams!!.preferentialContent.isNullOrBlank()) {
                agreementContent =
                    "${mParams!!.preferentialContent}开通前阅读《DemoApp会员协议》、《自动续费服务协议》"
            } else {
                val price = mParams!!.price.toString()
                agreementContent =
                    "开通自动订阅，到期后以${price}元/${mParams!!.title}自动续费，可随时取消。开通前阅读《DemoApp会员协议》、《自动续费服务协议》"
            }
        } else {
            agreementContent = "开通前阅读${"《DemoApp会员协议》"}"
        }

        val spanString = SpannableString(agreementContent)
        // The reluctant .*? makes each 《…》 pair match separately. A greedy match would cover
        // everything from the first 《 to the last 》 as a single link.
        val regex = Pattern.compile("《.*?》")
        val matcher: Matcher = regex.matcher(agreementContent)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // Captured per match, so each click span's onClick sees its own title.
            val agreement: String = agreementContent.substring(start, end)

            spanString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4D65")),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spanString.setSpan(
                object :
                    CustomClickSpan(-1) {
                    override fun onClick(widget: View) {
                        // Only an exact match on the member-agreement title opens the Vip
                        // agreement. Any other bracketed title opens the VipMonth agreement.
                        if (agreement == "《DemoApp会员协议》") {
                            val url: String =
                                C.Api.getAgreementUrl(C.AgreementType.Vip)
                            H5Param.by(url)
                                .title("VIP服务协议").jump()
                        } else {
                            val url: String =
                                C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                            H5Param.by(url)
                                .title("自动续费服务协议").jump()
                        }
                    }
                }, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without this movement method, the TextView does not route touches to the click spans.
        binding.mAgreementView.movementMethod = ClickLinkMovementMethod.getInstance()
        binding.mAgreementView.text = spanString
        binding.mAgreementView.gravity = if (mParams!!.contract_pay) Gravity.LEFT else Gravity.CENTER
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the two payment buttons mutually exclusive through their isSelected state, which doPay
     * reads.
     */
    private fun radioCheckedChanged(radio: View) {
        val views = mutableListOf(
            binding.mAliPayButton,
            binding.mWxPayButton,
        )
        for (view in views) view.isSelected = view == radio
    }

    private fun doPay() {
        // Ignores rapid repeat taps so a double tap does not create two orders.
        if (FastClickUtil.isFastClick()) return
        if (binding.mAliPayButton.isSelected) {
            channel = PayChannel.ALI_PAY
        } else if (binding.mWxPayButton.isSelected) {
            channel = PayChannel.WX_PAY
        }
        if (channel == null) {
            ToastUtil2.showToast(this, "请选择支付方式")
            return
        }
        payPresenter.createOrder(channel!!, mParams!!)
    }

    /**
     * Delivered on the main thread because the handler touches dialogs, toasts and navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        // Hides the operation loading dialog before the result is handled.
        LoadingDialogHelper.hideOpLoading()
        val result = event.result
        MLog.t("Pay").i("支付结果" + result.isSuccess + ", code=" + result.code + ", message=" + result.msg)
        if (result.isSuccess) {
            if (!mParams!!.hideSuccessToast) ToastUtil2.showToast(this, "支付成功")
            // A ResSmkEvent is posted only when rid is non-empty and not "0". With the default rid
            // of "0", nothing is posted.
            if (!TextUtils.isEmpty(mParams!!.rid)) {
                if ("0" != mParams!!.rid) RxBus.getInstance().post(ResSmkEvent())
            }
            // addMember defaults to "1", so the reinforce page opens unless the caller sets
            // another value.
            if (mParams!!.addMember == "1") {
                ARouter.getInstance().build("/base/reinforce_activity").navigation()
            }
            ActivityUtil.finish(this)
        } else {
            // A failure that carries a message shows that message and tries a promotional package.
            // A failure without a message just closes the dialog.
            if (!TextUtils.isEmpty(result.msg)) {
                ToastUtil2.showToast(this, result.msg)
                getPromotionPackage()
            } else ActivityUtil.finish(this)
        }
    }

    /**
     * On failure, when pkg_id is set, fetches a promotional package. If the response has errCode 0
     * and non-null items, it opens the preferential dialog with this payment's details copied
     * over.
     */
    private fun getPromotionPackage() {
        if (mParams!!.pkg_id != null) {
            payPresenter.promotionPackage(mParams!!.pkg_id!!) {
                if (it.errCode == 0 && it.items != null) {
                    val params = PreferentialDialogActivity.Params()
                    params.price = mParams!!.price
                    params.mark_code = mParams!!.mark_code
                    params.to_uid = mParams!!.to_uid
                    params.rid = mParams!!.rid
                    params.ext_id = mParams!!.ext_id
                    params.contract_pay = mParams!!.contract_pay
                    params.hideSuccessToast = mParams!!.hideSuccessToast
                    params.addMember=mParams!!.addMember
                    params.channel = channel
                    params.response = it.items
                    // If promotion_package is null, the safe call yields null, and toString turns
                    // that into the literal string "null".
                    params.pkg_id = it.items!!.promotion_package?.id.toString()
                    ARouter.getInstance()
                        .build("/base/preferential_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation()

                }
            }
        }
        // Runs right after promotionPackage returns, whether or not pkg_id was null. Whether the
        // callback has run by then depends on the presenter.
        ActivityUtil.finish(this)
    }


    /**
     * Payload read from the intent as JSON. The initial values here apply to any fields the caller
     * leaves unset.
     */
    class Params {
        var title: String? = null
        var mark_code: String? = null
        var pkg_id: String? = null

        var to_uid: String? = null
        /**
         * The default "0" is treated in onPayResult as "no rid", so no ResSmkEvent is posted.
         */
        var rid: String? = "0"
        var ext_id: String? = "0"
        var price: String? = null

        /** 是否为自动续费 */
        var contract_pay: Boolean = false
        var hideSuccessToast: Boolean = false

        var addMember = "1"

        /**
         * When contract_pay is true, a non-blank value here replaces the auto-renew price sentence
         * in the agreement text.
         */
        var preferentialContent = ""
    }
}
