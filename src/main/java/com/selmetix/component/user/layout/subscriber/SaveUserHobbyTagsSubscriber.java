/*
 * Specialises NextObserver for SaveUserHobbyTagsView and SaveUserHobbyTagsResponse; the
 * constructor only hands the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.SaveUserHobbyTagsResponse;
import com.selmetix.component.user.v.SaveUserHobbyTagsView;

public class SaveUserHobbyTagsSubscriber extends NextObserver<SaveUserHobbyTagsView, SaveUserHobbyTagsResponse> {
    public SaveUserHobbyTagsSubscriber(SaveUserHobbyTagsView view) {
        super(view);
    }
}
