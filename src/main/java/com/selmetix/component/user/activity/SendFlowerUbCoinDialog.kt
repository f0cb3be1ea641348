/*
 * A bottom-anchored dialog activity for topping up U coins before sending a flower. onCreate reads
 * the flower price from config into the shared needCoin, and each onResume asks the presenter for
 * price packages using that amount. The first response builds the package adapter. The pay button
 * opens the payment route with the selected package as JSON. A successful PayResultEvent from
 * EventBus closes the dialog, so registration must stay paired with onDestroy.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.libs.log.MLog
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setHtmlText2
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.NewUbCoinAdapter
import com.selmetix.component.user.bean.PayParams
import com.selmetix.component.user.databinding.ActivitySendFlowerUbCoinDialogBinding
import com.selmetix.component.user.https.presenter.SendFlowerUbCoinPresenter
import com.selmetix.component.user.https.response.UbCoinResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendFlowerUbCoinDialog : BaseDialogActivity() {

    private lateinit var binding: ActivitySendFlowerUbCoinDialogBinding
    private val presenter: SendFlowerUbCoinPresenter by lazy { SendFlowerUbCoinPresenter(this) }
    /**
     * Stays null until the first price list arrives; pay() treats null as nothing to buy.
     */
    private var adapter: NewUbCoinAdapter? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any pay flow can start, so a result can never arrive unheard.
        EventBus.getDefault().register(this)
        MEvent.onEvent(this, "bp_38")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_flower_ub_coin_dialog)
        // Tapping the full-screen root outside the content dismisses the dialog.
        binding.root.setOnClickListener {
            finish()
        }
        binding.mCloseButton.setOnClickListener {
            finish()
        }
        binding.mPayButton.setOnClickListener {
            pay()
        }

        //U币充值协议
        binding.mTipView.apply {
            setHtmlText2()
            this.setOnClickListener {
                val url = C.Api.getAgreementUrl(C.AgreementType.Ub)
                H5Param.by(url).jump()
            }
        }

        MLog.e("user_img--->" + intent?.getStringExtra("user_img"))

        intent?.getStringExtra("user_img")?.let {
            GlideUtils.loadImage(this, it, binding.mSendFlowerHeader)
        }

        // 读取配置的送花价格
        val price = ConfigRepo.getInstance().get(this).give_flower_num;
        // When the config has no price, needCoin keeps whatever an earlier instance stored, since
        // it lives in the companion object.
        if (price != null) {
            needCoin = price.toInt()
            // A zero or negative price is shown as "0", but needCoin itself keeps the raw value
            // for the price request.
            if (needCoin > 0) {
                binding.mUbNeedValue.setText(needCoin.toString())
            } else {
                binding.mUbNeedValue.setText("0")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the payment screen, so the coin
        // balance is refreshed each time.
        presenter.getPriceList(needCoin) { response: UbCoinResponse ->
            getPriceListSuccess(
                response
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The event is delivered on the main thread, so the toast and finish are done there; failed
     * results leave the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (event.result.isSuccess()) {
            ToastUtil2.showToast(activity, "U币充值成功")
            ActivityUtil.finish(this)
        }
    }

    private fun pay() {
        MEvent.onEvent(this, "bp_39")
        // With no adapter or no selection the click does nothing beyond the analytics event.
        val selected = adapter?.selected ?: return
        val payParams = PayParams()
        payParams.mark_code = ""
        payParams.pkg_id = selected.id
        payParams.price = selected.price
        ARouter.getInstance().build("/base/payment_activity")
            .withString("extra_key_json", JsonParser.object2Json(payParams))
            .navigation()
    }

    private fun getPriceListSuccess(response: UbCoinResponse) {
        binding.mUbValue.setText(response.items?.u_coin.toString())
        // The adapter is built only once; later responses update just the balance text.
        if (adapter == null) {
            // 如果有默认选择标志的就选中默认的
            var defaultIndex = 0;
            var index = 0;
            // The last package flagged defaultPkg == 1 wins. For flags [0, 1, 1] the result is
            // defaultIndex 2, and both flagged items get selected = true.
            response.items?.priceList?.toMutableList()?.forEach { vipPkgBean ->
                if (vipPkgBean.defaultPkg == 1) {
                    vipPkgBean.selected = true
                    defaultIndex = index
                }
                index++
            }
            adapter = NewUbCoinAdapter(binding.mPriceListView,
                response.items?.priceList?.toMutableList(),
                { item: VipPkgBean?, position: Int ->
                    binding.mPayButton.setText("¥${item?.price} 立即充值")
                },
                defaultIndex)
        }
    }


    companion object {
        /**
         * Kept in the companion, so the value outlives a single dialog instance.
         */
        private var needCoin: Int = 0
    }

}
