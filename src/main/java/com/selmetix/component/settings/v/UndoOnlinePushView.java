/*
 * MVP view binding PureMvpView to UndoOnlinePushResponse, with no added methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.UndoOnlinePushResponse;

public interface UndoOnlinePushView extends PureMvpView<UndoOnlinePushResponse> {
}
