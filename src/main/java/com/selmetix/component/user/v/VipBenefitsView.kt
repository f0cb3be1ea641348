/*
 * Binds the pure MVP view contract to the VIP benefits response type.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.user.response.VipBenefitsResponse

interface VipBenefitsView : PureMvpView<VipBenefitsResponse>
