/*
 * Shows a dialog that offers coin price packages for a WeChat apply item and hands the chosen
 * package to the payment screen. The item arrives as JSON in the "extra_key_json" intent extra.
 * Its coin value drives a price-list request through WechatApplyViewModel, whose result fills
 * UbCoinAdapter2. Picking a package relabels the pay button. The pay click forwards the selected
 * package id and a price chosen by is_buy to "/base/payment_activity", then closes.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.tool.PaymentDialogActivity
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.setHtmlText2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.UbCoinAdapter2
import com.selmetix.component.home.bean.WechatApplyItem
import com.selmetix.component.home.databinding.GuideHomeLockWechatBinding
import com.selmetix.component.home.response.UbCoinResponse
import com.selmetix.component.home.viewmodel.WechatApplyViewModel

class UnLockDialogActivity : BaseDialogActivity() {
    class Params {
        var wechatApplyItem: WechatApplyItem? = null
    }

    /**
     * Parsed from the "extra_key_json" extra; null when the extra is missing or does not parse,
     * which leaves every item-driven view text as "null" and skips the price request.
     */
    private var mParams: Params? = null
    /**
     * The item's coin string; it is also the argument of the price-list request, so it must hold a
     * decimal integer for toInt to succeed.
     */
    private var coin: String? = null
    private var mItem: WechatApplyItem? = null
    private var adapter:UbCoinAdapter2? = null
    private lateinit var  viewModel:WechatApplyViewModel

    override fun getDialogParams(): BaseDialogActivity.DialogParams {
        return DialogParams(1f, 1f)
    }

    /**
     * Latest price-list response; it is replaced on every getPriceList callback.
     */
    private var ub:UbCoinResponse? = null

    var binding: GuideHomeLockWechatBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.guide_home_lock_wechat)
        viewModel = ViewModelProvider(this).get(WechatApplyViewModel::class.java)

        mParams = JsonParser.parserObject(intent?.getStringExtra("extra_key_json"), Params::class.java)
        mItem = mParams?.wechatApplyItem
        coin = mItem?.coin

        // No price list is requested when the item has no coin value, so the adapter stays null
        // and the pay click does nothing.
        coin?.let { s->
            viewModel.getPriceList(s.toInt()){itt->
                ub = itt
                // The adapter is built only on the first callback; later callbacks only replace
                // ub, and the adapter keeps the first price list.
                if (adapter == null) {
                    adapter = UbCoinAdapter2(binding!!.mPriceListView, ub?.items?.priceList?.toMutableList(),{item,isSettingIndex->
                        if(isSettingIndex){
                            MEvent.onEvent(this@UnLockDialogActivity,"bp_40")
                        }
                        // For a selected price of 30 the label reads "¥30 立即充值".
                        binding!!.tvPay.text = "${"\u00a5" + item.price} 立即充值"

                    })

                }
            }
        }

        binding?.let { binding ->
            GlideUtils.loadCircleImage(this, mItem?.avatar, binding.ivHeader2)
            // An is_buy value of 1 shows package1.price; any other value or null shows
            // marketprice. The pay click applies the same rule to pick price or market_price.
            if (mItem?.is_buy?.toInt() == 1) {
                binding.tvUseU.text = "${mItem?.package1?.price}"
            } else {
                binding.tvUseU.text = "${mItem?.package1?.marketprice}"
            }

            binding.tvMyU.text = "${mItem?.coin}"

            binding.mCloseButton.setOnClickListener {
                finish()
            }

            binding.tvPay.setOnClickListener {
               // With no package selected the click neither logs bp_39 nor navigates.
               val selected = adapter?.getSelected() ?: return@setOnClickListener
                    MEvent.onEvent(this@UnLockDialogActivity,"bp_39")
                   val params = PaymentDialogActivity.Params().apply {
                        // mark_code is always sent empty from this screen; only pkg_id and price
                        // vary with the selection.
                        this.mark_code = ""
                        this.pkg_id = selected.id
                        if (mItem?.is_buy?.toInt() == 1) {
                            price = selected.price
                        } else {
                            price = selected.market_price
                        }
                   }

                    // The params cross to the payment screen as JSON under the same
                    // "extra_key_json" key this activity reads its own input from.
                    ARouter.getInstance().build("/base/payment_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params)).navigation()
                    // Closing here leaves the payment screen in front instead of this dialog.
                    finish()
            }


            binding.tvAgreement.apply {
                // Formats the agreement label as HTML before the click handler is attached.
                setHtmlText2()
                setOnClickListener {

                    val param = C.Api.getAgreementUrl(C.AgreementType.Ub)
                    H5Param.by(param).jump()

                }
            }
        }
    }
}
