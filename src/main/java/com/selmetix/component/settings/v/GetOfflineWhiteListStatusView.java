/*
 * MVP view that binds PureMvpView to GetOfflineWhiteListStatusResponse and declares no methods of
 * its own.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse;

public interface GetOfflineWhiteListStatusView extends PureMvpView<GetOfflineWhiteListStatusResponse> {
}
