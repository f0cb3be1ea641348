package com.selmetix.component.home.fragment

import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.response.UserGetWithdrawResponse

/**
 * Answer to asking what an undo of the last home card costs: a VIP gets the VIP repent dialog,
 * anyone else the offer to pay or to become a VIP.
 */
class FanHuiListener(
    private val fragment: HomeFiveFragment
) : BaseLayout.OnLoadListener<UserGetWithdrawResponse> {

    override fun onSuccess(response: UserGetWithdrawResponse?) {
        val info = response?.items ?: return
        val params = AppJsonHelper.getSingleKeyJson("userGetWithdrawInfo", info)
        if (info.is_vip == 1) {
            ARouterUtils.aroute("/home/activity_vip_repent_dialog", params)
        } else {
            ARouterUtils.aroute("/home/activity_no_vip_repent_dialog", params)
        }
    }

    override fun onError(errorBean: ErrorBean?) {
        fragment.activity?.let { ToastUtil2.showToast(it, errorBean?.msg) }
    }
}
