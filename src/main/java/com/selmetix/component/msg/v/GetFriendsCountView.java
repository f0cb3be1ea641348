/*
 * View contract binding PureMvpView to GetFriendsCountResponse from the https.response package.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.msg.https.response.GetFriendsCountResponse;

public interface GetFriendsCountView extends PureMvpView<GetFriendsCountResponse> {

}
