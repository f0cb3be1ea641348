/*
 * View contract joining MvpPageLoadingView typed to FriendsRequestResponse with MvpPageOpView,
 * adding no methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.FriendsRequestResponse;

public interface FriendsRequestView extends MvpPageLoadingView<FriendsRequestResponse>, MvpPageOpView {

}
