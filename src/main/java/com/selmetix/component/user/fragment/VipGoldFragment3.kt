/*
 * Reuses the gold VIP page but replaces its single benefits count with two tab labels. The tab
 * labels take their counts from the stored config. Tapping the first tab's container asks the
 * shared data model to switch to tab 0.
 */
package com.selmetix.component.user.fragment

import android.view.View
import android.view.ViewGroup
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.component.user.R

class VipGoldFragment3 : VipGoldFragment2() {

    override fun setTab() {
        binding.mLoadingLayout.setBackgroundResource(R.drawable.bg_user_vip_dialog_benefits_gold_tab_layer)
        binding.mBenefitsCountView.visibility = View.GONE

        (binding.mBenefitsCount1View.parent as ViewGroup).run {
            visibility = View.VISIBLE
            // Only the container is clickable; the label inside has no listener of its own.
            setOnClickListener { dataModel.data.setTabPosition(0) }
        }
        binding.mBenefitsCount2View.visibility = View.VISIBLE
        val config = ConfigRepo.getInstance().get(requireContext())
        // The counts come from the config as stored, so they are not refreshed after setTab runs.
        binding.mBenefitsCount1View.text = "${config.center_services_normal_num}项权益"
        binding.mBenefitsCount2View.text = "${config.center_services_member_num}项权益"

        // The hidden single count view is given the member count, so it stays consistent if it is
        // shown later.
        binding.mBenefitsCountView.text = binding.mBenefitsCount2View.text
    }
}
