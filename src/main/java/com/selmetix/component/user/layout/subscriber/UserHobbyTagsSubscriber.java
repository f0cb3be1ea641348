/*
 * Specialises NextObserver for UserHobbyTagsView and UserHobbyTagsResponse, built per view by
 * UserHobbyTagsPresenter during attachView.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UserHobbyTagsResponse;
import com.selmetix.component.user.v.UserHobbyTagsView;

public class UserHobbyTagsSubscriber extends NextObserver<UserHobbyTagsView, UserHobbyTagsResponse> {
    public UserHobbyTagsSubscriber(UserHobbyTagsView view) {
        super(view);
    }
}
