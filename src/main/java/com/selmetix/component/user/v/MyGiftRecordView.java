/*
 * Merges MvpPageLoadingView, typed to MyGiftRecordResponse, with ErrorMvpView into one contract
 * without new methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.user.response.MyGiftRecordResponse;

public interface MyGiftRecordView extends MvpPageLoadingView<MyGiftRecordResponse>,ErrorMvpView {
}
