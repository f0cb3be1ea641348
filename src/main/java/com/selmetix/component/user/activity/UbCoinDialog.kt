/*
 * Bottom dialog for buying U coins. It reads a required coin count from intent JSON, loads the
 * price list on every resume, and opens the payment route for the selected package. It registers
 * on EventBus in onCreate and unregisters in onDestroy. A successful payment result refreshes user
 * info and shows a toast when a coin count was passed in. The adapter is created from the first
 * price-list response, and its selection callback updates the pay button label.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.peltaza.base.custom.app.C
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setHtmlText2
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.UbCoinAdapter
import com.selmetix.component.user.databinding.ActivityUbCoinDialogBinding
import com.selmetix.component.user.https.presenter.UbCoinPresenter
import com.selmetix.component.user.https.response.UbCoinResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UbCoinDialog : BaseDialogActivity() {

    /**
     * Created on first use, which is the presenter call in onResume.
     */
    private val presenter: UbCoinPresenter by lazy { UbCoinPresenter(this) }
    private lateinit var binding: ActivityUbCoinDialogBinding
    private var adapter: UbCoinAdapter? = null

    /**
     * Shape of the JSON in extra_key_json; only coin is read.
     */
    private class Params {
        var coin = 0
    }

    /**
     * Required coin count from the caller; it is 0 when parsing yields null.
     */
    private var needCoin = 0

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPayResultEvent to receive events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        MEvent.onEvent(this, "bp_38")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ub_coin_dialog)
        // A tap on the root that no child handles closes the dialog.
        binding.root.setOnClickListener { finish() }
        binding.mCloseButton.setOnClickListener { finish() }
        binding.mPayButton.setOnClickListener { pay() }
        binding.mTipView.setHtmlText2()
        binding.mTipView.setOnClickListener {
            // Opens the U coin agreement page.
            H5Param.by(C.Api.getAgreementUrl(C.AgreementType.Ub)).jump()
        }
        val params = JsonParser.parserObject(intent.getStringExtra("extra_key_json"), Params::class.java)
        needCoin = params?.coin ?: 0
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on every resume, so returning from payment fetches prices again with the
        // same needCoin.
        presenter.getPriceList(needCoin) { getPriceListSuccess(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the toast and refresh run directly on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (event.result.isSuccess) {
            // The toast appears only when a required amount was passed in. User info refreshes on
            // any successful payment.
            if (needCoin > 0) {
                ToastUtil2.showToast(activity, "U币充值成功，请前去兑换会员")
            }
            presenter.refreshUserInfo()
        }
    }

    private fun pay() {
        MEvent.onEvent(this, "bp_39")
        // With no selected package, nothing happens.
        val price = adapter?.selected
        price?.let {
            // The payment route gets its parameters as JSON under the same extra key this dialog
            // reads.
            ARouter.getInstance()
                .build("/base/payment_activity")
                .withString(
                    "extra_key_json", JsonParser.object2Json(
                        PaymentDialogActivity.Params().apply {
                            mark_code = ""
                            pkg_id = it.id
                            this.price = it.price
                        }
                    )
                )
                .navigation()
        }
    }

    private fun getPriceListSuccess(response: UbCoinResponse) {
        binding.mUbValue.text = "我的U币：${response.items.u_coin}"
        // The adapter is built only once; later responses update just the balance text.
        if (adapter == null) {
            adapter = UbCoinAdapter(
                binding.mPriceListView,
                response.items?.priceList?.toMutableList(),
                { item, isSelected ->
                    if (isSelected) {
                        // The event is logged only on selection, but the button text updates
                        // either way.
                        MEvent.onEvent(this, "bp_40")
                    }
                    // For example, a price of 30 gives "¥30 立即充值".
                    binding.mPayButton.text = "¥${item.price} 立即充值"
                }
            )
        }
    }
}
