/*
 * View contract joining MvpPageLoadingView for FanListResponse with MvpPageOpView, adding no
 * methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.FanListResponse;

public interface FanListView extends MvpPageLoadingView<FanListResponse>, MvpPageOpView {

}
