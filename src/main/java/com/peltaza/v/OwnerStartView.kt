/*
 * MVP view contract whose delivered data type is OwnerStartResponse.
 */
package com.peltaza.v

import com.peltaza.response.OwnerStartResponse
import com.selmetix.base.mvp.view.PureMvpView

interface OwnerStartView : PureMvpView<OwnerStartResponse>
