/*
 * View contract joining MvpPageLoadingView typed to LaiFangHnListResponse with MvpPageOpView,
 * adding no methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.LaiFangHnListResponse;

public interface LaiFangHnListView extends MvpPageLoadingView<LaiFangHnListResponse>, MvpPageOpView {

}
