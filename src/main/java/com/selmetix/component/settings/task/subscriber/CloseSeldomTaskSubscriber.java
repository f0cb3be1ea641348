/*
 * Pairs a CloseSeldomView with CloseSeldomResponse on the NextObserver base, and its single
 * constructor just passes the view up.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.CloseSeldomResponse;
import com.selmetix.component.settings.v.CloseSeldomView;

public class CloseSeldomTaskSubscriber extends NextObserver<CloseSeldomView,CloseSeldomResponse> {

    public CloseSeldomTaskSubscriber(CloseSeldomView view) {
        super(view);
    }
}
