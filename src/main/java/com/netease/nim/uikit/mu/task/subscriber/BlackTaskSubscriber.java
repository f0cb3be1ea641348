/*
 * Ties BlackView to BlackResponse as a NextObserver and passes the given view straight to the
 * superclass constructor.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.BlackResponse;
import com.netease.nim.uikit.mu.v.BlackView;
import com.selmetix.base.subscriber.NextObserver;

public class BlackTaskSubscriber extends NextObserver<BlackView, BlackResponse> {

    public BlackTaskSubscriber(BlackView view) {
        super(view);
    }
}
