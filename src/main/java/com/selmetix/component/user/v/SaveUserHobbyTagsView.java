/*
 * View contract binding PureMvpView to SaveUserHobbyTagsResponse, adding no further methods.
 */
package com.selmetix.component.user.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.user.response.SaveUserHobbyTagsResponse;

public interface SaveUserHobbyTagsView extends PureMvpView<SaveUserHobbyTagsResponse> {
}
