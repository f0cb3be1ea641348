/*
 * Joins MvpPageLoadingView for UDouPkgResponse and ErrorMvpView; implementers must provide both
 * parents' methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.user.response.UDouPkgResponse;

public interface UDouPkgView extends MvpPageLoadingView<UDouPkgResponse>, ErrorMvpView {
}
