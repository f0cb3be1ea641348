/*
 * View contract joining MvpPageLoadingView typed to GroupChatMemberResponse with MvpPageOpView,
 * adding no methods.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.MvpPageLoadingView;
import com.selmetix.base.mvp.view.MvpPageOpView;
import com.selmetix.component.msg.response.GroupChatMemberResponse;

public interface GroupChatMemberView extends MvpPageLoadingView<GroupChatMemberResponse>, MvpPageOpView {

}
