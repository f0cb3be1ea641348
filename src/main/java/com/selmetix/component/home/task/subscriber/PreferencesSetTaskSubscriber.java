/*
 * Pairs PreferencesSetView with PreferencesSetResponse by extending NextObserver with those types;
 * the constructor passes the supplied view straight to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PreferencesSetResponse;
import com.selmetix.component.home.v.PreferencesSetView;

public class PreferencesSetTaskSubscriber extends NextObserver<PreferencesSetView, PreferencesSetResponse> {

    public PreferencesSetTaskSubscriber(PreferencesSetView userOnlineListView) {
        super(userOnlineListView);
    }
}
