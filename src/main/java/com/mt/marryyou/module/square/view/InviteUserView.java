/*
 * Callbacks InviteUserActivity implements for the invitable-user list, a sent invite and the
 * loading state.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.square.response.InviteResponse;

public interface InviteUserView extends LoadingErrorView {


    void loadInviteListSuccess(InviteResponse inviteResponse);

    void onSendInviteSuccess(String s);

    void showLoading();
}
