package com.selmetix.component.home.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.home.response.PreferencesSetResponse;

/**
 * 用户设置偏好
*/

public interface PreferencesSetView extends PureMvpView<PreferencesSetResponse> {
}
