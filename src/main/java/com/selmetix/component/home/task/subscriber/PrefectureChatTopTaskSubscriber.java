/*
 * Specialises NextObserver for PrefectureChatTopView and PrefectureChatTopResponse, so that pair
 * is fixed by type; the constructor simply hands its view to super.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PrefectureChatTopResponse;
import com.selmetix.component.home.v.PrefectureChatTopView;

public class PrefectureChatTopTaskSubscriber extends NextObserver<PrefectureChatTopView, PrefectureChatTopResponse> {

    public PrefectureChatTopTaskSubscriber(PrefectureChatTopView userOnlineListView) {
        super(userOnlineListView);
    }
}
