/*
 * Binds the pure MVP view contract to the VIP benefits-get response.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.user.response.VipBenefitsGetResponse

interface VipBenefitsGetView : PureMvpView<VipBenefitsGetResponse>
