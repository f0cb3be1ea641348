/*
 * MVP view that binds PureMvpView to SetNotificationSettingResponse and adds no methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.SetNotificationSettingResponse;

public interface SetNotificationSettingView extends PureMvpView<SetNotificationSettingResponse> {
}
