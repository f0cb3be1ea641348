/*
 * MVP view binding PureMvpView to GetFreeVipResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.GetFreeVipResponse;

public interface GetFreeVipView extends PureMvpView<GetFreeVipResponse> {
}
