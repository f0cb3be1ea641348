/*
 * Ties GetInfoProgressView to GetInfoProgressResponse as a NextObserver, and the only work the
 * constructor does is pass the given view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;
import com.netease.nim.uikit.mu.v.GetInfoProgressView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 获取资料填写进度
 */

public class GetInfoProgressTaskSubscriber extends NextObserver<GetInfoProgressView, GetInfoProgressResponse> {

    public GetInfoProgressTaskSubscriber(GetInfoProgressView view) {
        super(view);
    }
}
