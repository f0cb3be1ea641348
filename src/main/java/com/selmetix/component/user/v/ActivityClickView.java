/*
 * View contract that binds PureMvpView to ActivityClickResponse and adds no methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.ActivityClickResponse;

public interface ActivityClickView extends PureMvpView<ActivityClickResponse> {
}
