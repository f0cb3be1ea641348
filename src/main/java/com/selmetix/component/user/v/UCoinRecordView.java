/*
 * Joins MvpPageLoadingView over UCoinRecordResponse with ErrorMvpView; every method is inherited
 * from those two.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.user.response.UCoinRecordResponse;

public interface UCoinRecordView extends MvpPageLoadingView<UCoinRecordResponse>, ErrorMvpView {
}
