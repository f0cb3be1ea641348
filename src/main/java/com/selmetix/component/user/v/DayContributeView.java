/*
 * PureMvpView fixed to DayContributeResponse, adding no further members.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.DayContributeResponse;

public interface DayContributeView extends PureMvpView<DayContributeResponse> {
}
