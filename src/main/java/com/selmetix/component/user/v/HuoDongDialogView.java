/*
 * PureMvpView specialised to HuoDongDialogResponse; all members come from the parent interface.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.HuoDongDialogResponse;

public interface HuoDongDialogView extends PureMvpView<HuoDongDialogResponse> {
}
