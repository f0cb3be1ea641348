/*
 * Another gold VIP layout that shows only the second tab label. The first tab becomes a restyled
 * heart title with no drawables, a fixed text and a colour resource. Its container still switches
 * the shared data model to tab 0 when tapped.
 */
package com.selmetix.component.user.fragment

import android.view.View
import android.view.ViewGroup
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.component.user.R

class VipGoldFragment4 : VipGoldFragment2() {

    override fun setTab() {
        binding.mLoadingLayout.setBackgroundResource(R.drawable.bg_user_vip_dialog_benefits_gold_tab_layer_2)
        binding.mBenefitsCountView.visibility = View.GONE
        // The count label is hidden, while its parent below is made visible so the heart title can
        // act as the first tab.
        binding.mBenefitsCount1View.visibility = View.GONE
        (binding.mBenefitsCount1View.parent as ViewGroup).run {
            visibility = View.VISIBLE
            setOnClickListener { dataModel.data.setTabPosition(0) }
        }
        binding.mHeartTitleView.run {
            text = "查看谁喜欢我"
            // Passing 0 for all four sides removes any drawables the layout set.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setTextColor(this@VipGoldFragment4.resources.getColor(R.color.tv_FF4D65))
        }
        binding.mBenefitsCount2View.visibility = View.VISIBLE
        val config = ConfigRepo.getInstance().get(requireContext())
        // Blanked as well as hidden, so no normal-member count remains if it becomes visible
        // later.
        binding.mBenefitsCount1View.text = ""
        binding.mBenefitsCount2View.text = "${config.center_services_member_num}项权益"
        // Mirrors the member count into the hidden single count view, as VipGoldFragment3 does.
        binding.mBenefitsCountView.text = binding.mBenefitsCount2View.text
    }
}
