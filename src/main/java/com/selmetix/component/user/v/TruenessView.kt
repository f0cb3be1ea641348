/*
 * Binds the pure MVP view contract to the trueness response type.
 */
package com.selmetix.component.user.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.component.user.response.TruenessResponse

interface TruenessView : PureMvpView<TruenessResponse>
