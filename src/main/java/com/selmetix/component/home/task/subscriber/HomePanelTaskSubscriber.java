/*
 * Binds HomePanelView to HomePanelResponse through the NextObserver type arguments, with a
 * constructor that only forwards its view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.HomePanelResponse;
import com.selmetix.component.home.v.HomePanelView;

public class HomePanelTaskSubscriber extends NextObserver<HomePanelView, HomePanelResponse> {

    public HomePanelTaskSubscriber(HomePanelView userOnlineListView) {
        super(userOnlineListView);
    }
}
