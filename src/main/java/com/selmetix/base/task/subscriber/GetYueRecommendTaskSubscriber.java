/*
 * Hands a GetYueRecommendView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetYueRecommendView;
import com.selmetix.base.response.GetYueRecommendResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetYueRecommendResponse to GetYueRecommendView through NextObserver.
 */
public class GetYueRecommendTaskSubscriber extends NextObserver<GetYueRecommendView, GetYueRecommendResponse> {

    public GetYueRecommendTaskSubscriber(GetYueRecommendView view) {
        super(view);
    }
}
