/*
 * MVP view that binds PureMvpView to GetNotificationSettingResponse and adds no methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.GetNotificationSettingResponse;

public interface GetNotificationSettingView extends PureMvpView<GetNotificationSettingResponse> {
}
