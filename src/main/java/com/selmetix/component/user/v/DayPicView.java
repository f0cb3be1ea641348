/*
 * View contract tying PureMvpView to DayPicResponse, with no added methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.DayPicResponse;

public interface DayPicView extends PureMvpView<DayPicResponse> {
}
