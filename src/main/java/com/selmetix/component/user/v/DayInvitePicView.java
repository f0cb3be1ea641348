/*
 * PureMvpView specialised to DayInvitePicResponse; all behaviour comes from the parent interface.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.DayInvitePicResponse;

public interface DayInvitePicView extends PureMvpView<DayInvitePicResponse> {
}
