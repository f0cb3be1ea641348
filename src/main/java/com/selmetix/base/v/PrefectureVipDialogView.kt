/*
 * Declares an MVP view typed to PrefectureVipDialogResponse through PureMvpView.
 */
package com.selmetix.base.v

import com.selmetix.base.mvp.view.PureMvpView
import com.selmetix.base.response.PrefectureVipDialogResponse

interface PrefectureVipDialogView : PureMvpView<PrefectureVipDialogResponse>
