/*
 * Declares an MVP view typed to SendFlowerResponse through PureMvpView.
 */
package com.selmetix.base.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.SendFlowerResponse

interface SendFlowerView : PureMvpView<SendFlowerResponse>
