/*
 * Binds the pure MVP view contract to the reward-get response type.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.user.response.TruenessRewardGetResponse

interface TruenessRewardGetView : PureMvpView<TruenessRewardGetResponse>
