/*
 * Ties NextObserver to TruenessRewardTakeView with the shared EmptyResponse as its result type;
 * the constructor only passes the view up.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.v.TruenessRewardTakeView;

public class TruenessRewardTakeTaskSubscriber extends NextObserver<TruenessRewardTakeView, EmptyResponse>{


    public TruenessRewardTakeTaskSubscriber(TruenessRewardTakeView view) {
        super(view);
    }
}
