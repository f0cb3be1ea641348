/*
 * Ties AgreeWechatView to AgreeWechatResponse as a NextObserver and hands the view it is built
 * with to the superclass constructor.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.AgreeWechatResponse;
import com.netease.nim.uikit.mu.v.AgreeWechatView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 同意微信
 */

public class AgreeWechatSubscriber extends NextObserver<AgreeWechatView, AgreeWechatResponse> {

    public AgreeWechatSubscriber(AgreeWechatView view) {
        super(view);
    }
}
