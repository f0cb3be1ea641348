/*
 * Dialog that shows another user's avatar, a package price and the user's coin balance, lists
 * purchasable packages through UbCoinAdapter2, and passes the chosen package to block when the pay
 * label is tapped. The adapter callback rewrites the pay label for each item it reports, and the
 * pay tap reads the adapter's selection back through getSelected().
 */
package com.selmetix.component.home.dialog

import android.content.Context
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.app_dialog.BaseBindingDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.utils.setHtmlText2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.UbCoinAdapter2
import com.selmetix.component.home.bean.WechatApplyItem
import com.selmetix.component.home.databinding.GuideHomeLockWechatBinding
import com.selmetix.component.home.response.UbCoinResponse

class HomeLockWechatGuide(
    context: Context,
    val mItem: WechatApplyItem,
    val ub: UbCoinResponse,
    val block: (VipPkgBean) -> Unit
) : BaseBindingDialog<GuideHomeLockWechatBinding>(context) {
    /**
     * Created lazily in initView and then kept, so a repeated initView reuses this adapter instead
     * of building another over the same list view.
     */
    private var adapter: UbCoinAdapter2? = null
    override fun createLayoutRes(): Int {
        return R.layout.guide_home_lock_wechat
    }

    override fun show() {
        super.show()
    }

    override fun initView() {
        binding?.apply {
            GlideUtils.loadCircleImage(context, mItem.avatar, ivHeader2)
            tvUseU.text = mItem.package1?.price.toString()
            tvMyU.text = mItem.coin
            mCloseButton.setOnClickListener {
                dismiss()
            }
            if (adapter == null) {
                adapter = UbCoinAdapter2(
                    mPriceListView,
                    ub.items.priceList?.toMutableList(),
                    block = { item, selected ->
                        if (selected) {
                            // Logged only when the callback reports a selection; the pay label
                            // below is rewritten either way.
                            MEvent.onEvent(context, "bp_40")
                        }
                        tvPay.text = "¥${item.price} 立即充值"
                    }
                )
            }
            tvPay.setOnClickListener {
                // With nothing selected, getSelected() yields null and the tap does nothing; the
                // dialog stays open after block runs.
                adapter?.getSelected()?.run { block(this) }
            }
            tvAgreement.apply {
                setHtmlText2()
                setOnClickListener {
                    val agreementUrl = C.Api.getAgreementUrl(C.AgreementType.Ub)
                    H5Param.by(agreementUrl).jump()
                }
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }
}
