/*
 * Ties GetLiveRoomStatusView to GetLiveRoomStatusResponse as a NextObserver, and the only work the
 * constructor does is pass the given view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;
import com.netease.nim.uikit.mu.v.GetLiveRoomStatusView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 获取直播间状态
 */

public class GetLiveRoomStatusTaskSubscriber extends NextObserver<GetLiveRoomStatusView, GetLiveRoomStatusResponse> {

    public GetLiveRoomStatusTaskSubscriber(GetLiveRoomStatusView view) {
        super(view);
    }
}
