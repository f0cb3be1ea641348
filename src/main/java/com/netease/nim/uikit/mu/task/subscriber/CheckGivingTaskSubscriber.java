/*
 * Ties CheckGivingView to CheckGivingResponse as a NextObserver and hands the view it is built
 * with to the superclass constructor.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.CheckGivingResponse;
import com.netease.nim.uikit.mu.v.CheckGivingView;
import com.selmetix.base.subscriber.NextObserver;

public class CheckGivingTaskSubscriber extends NextObserver<CheckGivingView, CheckGivingResponse> {

    public CheckGivingTaskSubscriber(CheckGivingView view) {
        super(view);
    }
}
