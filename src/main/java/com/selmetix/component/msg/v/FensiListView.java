/*
 * View contract joining MvpPageLoadingView typed to FensiListResponse with MvpPageOpView, adding
 * no methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.FensiListResponse;

public interface FensiListView extends MvpPageLoadingView<FensiListResponse>, MvpPageOpView {

}
