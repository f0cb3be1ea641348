/*
 * Binds PrefectureDetailResponse results to a PrefectureDetailView. It declares only a
 * constructor, so all of its handling comes from NextObserver.
 */
package com.selmetix.component.home.fragment.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.PrefectureDetailResponse;
import com.selmetix.component.home.v.PrefectureDetailView;

public class PrefectureDetailSubscriber extends
        NextObserver<PrefectureDetailView, PrefectureDetailResponse> {

    public PrefectureDetailSubscriber(PrefectureDetailView mView) {
        super(mView);
    }

}
