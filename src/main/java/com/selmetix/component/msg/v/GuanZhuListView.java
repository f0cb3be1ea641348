/*
 * View contract joining MvpPageLoadingView typed to GuanZhuListResponse with MvpPageOpView, adding
 * no methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.GuanZhuListResponse;

public interface GuanZhuListView extends MvpPageLoadingView<GuanZhuListResponse>, MvpPageOpView {

}
