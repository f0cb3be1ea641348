/*
 * Joins MvpPageLoadingView, typed to HuoDongListResponse, with ErrorMvpView; implementers must
 * satisfy both parent contracts.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.ErrorMvpView;
import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.component.user.response.HuoDongListResponse;

public interface HuoDongListView extends MvpPageLoadingView<HuoDongListResponse>, ErrorMvpView {

}
