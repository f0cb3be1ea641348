/*
 * MVP view binding PureMvpView to CloseOnlinePushResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.CloseOnlinePushResponse;

public interface CloseOnlinePushView extends PureMvpView<CloseOnlinePushResponse> {
}
