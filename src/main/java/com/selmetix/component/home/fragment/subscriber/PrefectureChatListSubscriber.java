/*
 * Binds PrefectureChatListResponse results to a PrefectureChatListView. It adds nothing to
 * NextObserver, so all of its result handling is inherited.
 */
package com.selmetix.component.home.fragment.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PrefectureChatListResponse;
import com.selmetix.component.home.v.PrefectureChatListView;

public class PrefectureChatListSubscriber extends
        NextObserver<PrefectureChatListView, PrefectureChatListResponse> {

    public PrefectureChatListSubscriber(PrefectureChatListView mView) {
        super(mView);
    }


}
