/*
 * Binds the pure MVP view contract to an empty response type.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.EmptyResponse

interface TruenessRewardTakeView : PureMvpView<EmptyResponse>
