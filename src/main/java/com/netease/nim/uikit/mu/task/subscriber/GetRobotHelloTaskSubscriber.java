/*
 * Ties GetRobotHelloView to GetRobotHelloResponse as a NextObserver, and the only work the
 * constructor does is pass the view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.GetRobotHelloResponse;
import com.netease.nim.uikit.mu.v.GetRobotHelloView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 查询机器人招呼
 */

public class GetRobotHelloTaskSubscriber extends NextObserver<GetRobotHelloView, GetRobotHelloResponse> {

    public GetRobotHelloTaskSubscriber(GetRobotHelloView view) {
        super(view);
    }
}
