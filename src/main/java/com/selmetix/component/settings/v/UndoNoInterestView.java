package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.UndoNoInterestResponse;

/**
 * UndoNoInterestView
 */
public interface UndoNoInterestView extends PureMvpView<UndoNoInterestResponse> {
}
