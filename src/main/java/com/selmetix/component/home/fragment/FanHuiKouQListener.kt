package com.selmetix.component.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.event.HomeBlackEvent
import com.selmetix.component.home.response.UserDefineWithdrawResponse

/**
 * Answer to paying for an undo on the home cards: once paid, the last card comes back (through
 * HomeBlackEvent(3), as the repent dialogs do); too few U coins open the coin dialog.
 */
class FanHuiKouQListener(
    private val fragment: HomeFiveFragment
) : BaseLayout.OnLoadListener<UserDefineWithdrawResponse> {

    override fun onSuccess(response: UserDefineWithdrawResponse?) {
        RxBus.getInstance().post(HomeBlackEvent(3))
    }

    override fun onError(errorBean: ErrorBean?) {
        if (errorBean?.code == 1003) {
            ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
        }
        fragment.activity?.let { ToastUtil2.showToast(it, errorBean?.msg) }
    }
}
