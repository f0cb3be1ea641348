/*
 * View contract joining MvpPageLoadingView typed to MyFriendsRequestResponse with MvpPageOpView,
 * adding no methods of its own.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;

public interface MyFriendsRequestView extends MvpPageLoadingView<MyFriendsRequestResponse>, MvpPageOpView {

}
