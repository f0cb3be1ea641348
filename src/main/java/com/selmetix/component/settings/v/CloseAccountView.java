/*
 * MVP view binding PureMvpView to CloseAccountResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.CloseAccountResponse;

public interface CloseAccountView extends PureMvpView<CloseAccountResponse> {
}
