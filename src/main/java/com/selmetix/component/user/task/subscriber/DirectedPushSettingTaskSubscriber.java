/*
 * Ties NextObserver to DirectedPushSettingView and DirectedPushSettingResponse and adds nothing
 * further; the constructor simply hands the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.DirectedPushSettingResponse;
import com.selmetix.component.user.v.DirectedPushSettingView;

public class DirectedPushSettingTaskSubscriber extends NextObserver<DirectedPushSettingView, DirectedPushSettingResponse>{


    public DirectedPushSettingTaskSubscriber(DirectedPushSettingView view) {
        super(view);
    }
}
