/*
 * Ties NextObserver to TruenessRewardGetView and TruenessRewardGetResponse and adds nothing
 * further; the constructor simply hands the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.TruenessRewardGetResponse;
import com.selmetix.component.user.v.TruenessRewardGetView;

public class TruenessRewardGetTaskSubscriber extends NextObserver<TruenessRewardGetView, TruenessRewardGetResponse>{


    public TruenessRewardGetTaskSubscriber(TruenessRewardGetView view) {
        super(view);
    }
}
