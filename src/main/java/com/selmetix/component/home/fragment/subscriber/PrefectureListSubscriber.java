/*
 * Binds PrefectureListResponse results to a PrefectureListView. It declares only a constructor, so
 * every behaviour comes from NextObserver.
 */
package com.selmetix.component.home.fragment.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PrefectureListResponse;
import com.selmetix.component.home.v.PrefectureListView;

public class PrefectureListSubscriber extends
        NextObserver<PrefectureListView, PrefectureListResponse> {

    public PrefectureListSubscriber(PrefectureListView mView) {
        super(mView);
    }

}
