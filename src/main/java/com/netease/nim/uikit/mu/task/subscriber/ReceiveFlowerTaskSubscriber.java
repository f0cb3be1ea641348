/*
 * Ties ReceiveFlowerView to ReceiveFlowerResponse as a NextObserver and hands the view it is built
 * with to the superclass constructor.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse;
import com.netease.nim.uikit.mu.v.ReceiveFlowerView;
import com.selmetix.base.subscriber.NextObserver;

public class ReceiveFlowerTaskSubscriber extends NextObserver<ReceiveFlowerView, ReceiveFlowerResponse> {

    public ReceiveFlowerTaskSubscriber(ReceiveFlowerView view) {
        super(view);
    }
}
