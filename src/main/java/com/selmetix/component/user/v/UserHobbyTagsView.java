/*
 * PureMvpView fixed to UserHobbyTagsResponse, with every member inherited from the parent.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.UserHobbyTagsResponse;

public interface UserHobbyTagsView extends PureMvpView<UserHobbyTagsResponse> {
}
