/*
 * Ties a FeedbackView to the NextObserver base with FeedbackResponse as the response type, adding
 * nothing else.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.FeedbackResponse;
import com.selmetix.component.settings.v.FeedbackView;

public class FeedbackTaskSubscriber extends NextObserver<FeedbackView,FeedbackResponse> {

    public FeedbackTaskSubscriber(FeedbackView view) {
        super(view);
    }
}
