/*
 * Shows a bottom sheet of exposure price packages and lets the user redeem the selected one. The
 * price list is fetched through ExposurePresenter every time the screen resumes. The first
 * successful response creates and fills the ExposureAdapter, and later responses only refresh the
 * coin balance. The adapter's selection callback rewrites the pay label. pay() hands the selection
 * to the presenter, which on success posts UseExposureEvent on RxBus and closes the dialog.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.UseExposureEvent
import com.selmetix.base.utils.RxBus
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.ExposureAdapter
import com.selmetix.component.user.databinding.ActivityExposureDialogBinding
import com.selmetix.component.user.https.presenter.ExposurePresenter
import com.selmetix.component.user.https.response.UbCoinResponse

class ExposureDialog : BaseDialogActivity() {
    private val presenter = ExposurePresenter(this)
    private lateinit var binding: ActivityExposureDialogBinding
    private var adapter: ExposureAdapter? = null

    override fun getDialogParams(): DialogParams {
        return DialogParams(1F, 1F, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exposure_dialog)
        // Tapping the root outside the content dismisses the dialog, the same as the close button.
        binding.root.setOnClickListener { finish() }
        binding.mCloseButton.setOnClickListener {
            finish()
        }
        binding.mPayButton.setOnClickListener {
            pay()
        }
        MEvent.onEvent(getActivity(), "bp_209")
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the adapter is still null, so this only acts when returning to a
        // list that is already filled.
        adapter?.checkRemoveFree()
        presenter.getPriceList(ExposurePresenter.Type.EXPOSURE) {
            getPriceListSuccess(it)
        }
    }

    private fun pay() {
        // Nothing happens until the adapter exists and has a selection.
        val selected = adapter?.selected ?: return
        if (selected.isFreeTakePkg) {
            MEvent.onEvent(getActivity(), "bp_208")   // 点击“去领取”
        }
        presenter.pay(selected) {
            RxBus.getInstance().post(UseExposureEvent())
            finish()
        }
    }

    private fun getPriceListSuccess(items: UbCoinResponse.Items) {
        binding.mUbValue.text = "我的U币：${items.u_coin}"
        // The list is built only once, so later onResume fetches update the balance text but never
        // replace the adapter data or the current selection.
        if (adapter == null) {
            adapter = ExposureAdapter(binding.mPriceListView
            ) {
                binding.mPayPriceView.text = if (it.isFreeTakePkg) "去领取" else "${it.price}U币 兑换并使用"
                binding.mUbValue.isVisible = !it.isFreeTakePkg
            }
            adapter?.data = items.priceList?.toMutableList()
        }
    }
}
