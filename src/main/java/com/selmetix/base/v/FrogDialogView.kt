/*
 * Declares an MVP view typed to FrogDialogResponse through PureMvpView.
 */
package com.selmetix.base.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.FrogDialogResponse

interface FrogDialogView : PureMvpView<FrogDialogResponse>
