/*
 * MVP view binding PureMvpView to GetFreeVipStatusResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.GetFreeVipStatusResponse;

public interface GetFreeVipStatusView extends PureMvpView<GetFreeVipStatusResponse> {
}
