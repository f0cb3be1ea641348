/*
 * Observer of TruenessScoreResponse values aimed at a TruenessScoreView; it adds no behavior and
 * only passes the view to NextObserver.
 */
package com.selmetix.component.user.fragment.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.TruenessScoreResponse;
import com.selmetix.component.user.v.TruenessScoreView;

public class TruenessScoreSubscriber extends NextObserver<TruenessScoreView, TruenessScoreResponse> {
    public TruenessScoreSubscriber(TruenessScoreView truenessScoreView) {
        super(truenessScoreView);
    }
}
