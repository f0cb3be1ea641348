/*
 * Ties MarkReadView to MarkReadResponse as a NextObserver and hands the view it is built with to
 * the superclass constructor.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.MarkReadResponse;
import com.netease.nim.uikit.mu.v.MarkReadView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 标记已读
 */

public class MarkReadTaskSubscriber extends NextObserver<MarkReadView, MarkReadResponse> {

    public MarkReadTaskSubscriber(MarkReadView view) {
        super(view);
    }
}
