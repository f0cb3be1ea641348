/*
 * View contract that a praise presenter calls to show loading, report an error message, or deliver
 * a successful response.
 */
package com.selmetix.baselib.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.baselib.response.PraiseResponse;

public interface PraiseView extends MvpView {

    void showLoading();

    void showError(String msg);

    void onSupportSuccess(PraiseResponse response);

}
