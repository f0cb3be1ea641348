/*
 * View contract that combines paged loading of StartUserResponse data with error display, adding
 * no methods of its own.
 */
package com.selmetix.component.login.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.login.response.StartUserResponse;

public interface StartView extends MvpPageLoadingView<StartUserResponse>, ErrorMvpView {

}
