/*
 * Specialises NextObserver for VoteView and VoteResponse. All of its behaviour is inherited, and
 * only the view is forwarded.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.response.VoteResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.VoteView;

public class VoteSubscriber extends NextObserver<VoteView, VoteResponse> {

    public VoteSubscriber(VoteView baseView) {
        super(baseView);
    }

}
