/*
 * MVP view that binds PureMvpView to AddOfflineWhiteListResponse and adds no methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.AddOfflineWhiteListResponse;

public interface AddOfflineWhiteListView extends PureMvpView<AddOfflineWhiteListResponse> {
}
