/*
 * Hands a MatchmakerMatchPopView to the NextObserver constructor and adds no fields or overrides,
 * so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.MatchmakerMatchPopView;
import com.selmetix.base.response.MatchmakerMatchPopResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers MatchmakerMatchPopResponse to MatchmakerMatchPopView through NextObserver.
 */
public class MatchmakerMatchPopTaskSubscriber extends NextObserver<MatchmakerMatchPopView, MatchmakerMatchPopResponse> {

    public MatchmakerMatchPopTaskSubscriber(MatchmakerMatchPopView view) {
        super(view);
    }
}
