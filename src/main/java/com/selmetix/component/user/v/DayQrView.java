/*
 * PureMvpView bound to DayQrResponse; the interface itself declares no members.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.DayQrResponse;

public interface DayQrView extends PureMvpView<DayQrResponse> {
}
