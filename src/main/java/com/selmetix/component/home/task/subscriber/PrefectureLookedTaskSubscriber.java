/*
 * Binds PrefectureLookedView to PrefectureLookedResponse through the NextObserver type arguments;
 * the constructor forwards its view to the superclass and declares no other members.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PrefectureLookedResponse;
import com.selmetix.component.home.v.PrefectureLookedView;

public class PrefectureLookedTaskSubscriber extends NextObserver<PrefectureLookedView, PrefectureLookedResponse> {

    public PrefectureLookedTaskSubscriber(PrefectureLookedView userOnlineListView) {
        super(userOnlineListView);
    }
}
