/*
 * MVP view binding PureMvpView to CloseSeldomResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.CloseSeldomResponse;

public interface CloseSeldomView extends PureMvpView<CloseSeldomResponse> {
}
