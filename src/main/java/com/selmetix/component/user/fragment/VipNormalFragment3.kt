/*
 * Uses VipNormalFragment2 unchanged except for the header that setTab builds, which the parent
 * calls from onViewCreated. This version shows two count labels, normal and member, both filled
 * from ConfigRepo. Tapping the member count's container asks the shared dataModel to switch to tab
 * position 1.
 */
package com.selmetix.component.user.fragment

import android.view.View
import android.view.ViewGroup
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.component.user.R

class VipNormalFragment3 : VipNormalFragment2() {

    override fun setTab() {
        binding.mLoadingLayout.setBackgroundResource(R.drawable.bg_user_vip_dialog_benefits_normal_tab_layer)
        binding.mBenefitsCountView.visibility = View.GONE
        binding.mBenefitsCount1View.visibility = View.VISIBLE
        (binding.mBenefitsCount2View.parent as ViewGroup).apply {
            visibility = View.VISIBLE
            // Makes the container itself handle taps, so a tap anywhere on it switches the tab.
            isClickable = true
            setOnClickListener {
                dataModel.data.setTabPosition(1)
            }
        }
        val config = ConfigRepo.getInstance().get(requireContext())
        binding.mBenefitsCount1View.text = "${config.center_services_normal_num}项权益"
        binding.mBenefitsCount2View.text = "${config.center_services_member_num}项权益"
        // mBenefitsCountView is hidden here, but it still gets the normal count text because the
        // parent passes it to showBenefits2.
        binding.mBenefitsCountView.text = binding.mBenefitsCount1View.text
        binding.mMoreBenefitButton.text = "查看全部${config.center_services_normal_num}项权益"
    }
}
