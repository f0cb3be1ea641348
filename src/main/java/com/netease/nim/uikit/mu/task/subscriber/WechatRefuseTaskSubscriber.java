/*
 * Ties WechatRefuseView to EmptyResponse as a NextObserver, so this reply carries no payload of
 * its own, and passes the view on.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.v.WechatRefuseView;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;

public class WechatRefuseTaskSubscriber extends NextObserver<WechatRefuseView, EmptyResponse> {

    public WechatRefuseTaskSubscriber(WechatRefuseView view) {
        super(view);
    }
}
