/*
 * Ties an AddOfflineWhiteListView to the shared NextObserver base and fixes its response type to
 * AddOfflineWhiteListResponse, adding no logic beyond passing the view up.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.AddOfflineWhiteListResponse;
import com.selmetix.component.settings.v.AddOfflineWhiteListView;

public class AddOfflineWhiteListTaskSubscriber extends NextObserver<AddOfflineWhiteListView,AddOfflineWhiteListResponse> {

    public AddOfflineWhiteListTaskSubscriber(AddOfflineWhiteListView view) {
        super(view);
    }
}
