/*
 * Ties GetExposureDialogView to GetExposureDialogResponse as a NextObserver, and the only work the
 * constructor does is pass the given view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.response.GetExposureDialogResponse;
import com.netease.nim.uikit.mu.v.GetExposureDialogView;
import com.selmetix.base.subscriber.NextObserver;

/**
 * 触发主动曝光弹窗
 */

public class GetExposureDialogTaskSubscriber extends NextObserver<GetExposureDialogView, GetExposureDialogResponse> {

    public GetExposureDialogTaskSubscriber(GetExposureDialogView view) {
        super(view);
    }
}
