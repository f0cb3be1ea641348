/*
 * Hands a PostTopDayView to the NextObserver constructor and adds nothing else, so NextObserver's
 * own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.PostTopDayView;
import com.selmetix.base.response.PostTopDayResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers PostTopDayResponse to PostTopDayView through NextObserver.
 */
public class PostTopDayTaskSubscriber extends NextObserver<PostTopDayView, PostTopDayResponse> {

    public PostTopDayTaskSubscriber(PostTopDayView view) {
        super(view);
    }
}
