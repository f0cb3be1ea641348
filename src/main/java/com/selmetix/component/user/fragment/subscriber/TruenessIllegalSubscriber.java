/*
 * Observer of TruenessScoreResponse values for a TruenessScoreView; all handling is inherited from
 * NextObserver, and the constructor only hands the view to it.
 */
package com.selmetix.component.user.fragment.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.TruenessScoreResponse;
import com.selmetix.component.user.v.TruenessScoreView;

public class TruenessIllegalSubscriber extends NextObserver<TruenessScoreView, TruenessScoreResponse> {
    public TruenessIllegalSubscriber(TruenessScoreView truenessScoreView) {
        super(truenessScoreView);
    }


}
