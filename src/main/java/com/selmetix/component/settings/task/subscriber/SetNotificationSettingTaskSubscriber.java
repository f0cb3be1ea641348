/*
 * Pairs a SetNotificationSettingView with SetNotificationSettingResponse on the NextObserver base,
 * and its only member is a constructor that passes the view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.SetNotificationSettingResponse;
import com.selmetix.component.settings.v.SetNotificationSettingView;

public class SetNotificationSettingTaskSubscriber extends NextObserver<SetNotificationSettingView,SetNotificationSettingResponse> {

    public SetNotificationSettingTaskSubscriber(SetNotificationSettingView view) {
        super(view);
    }
}
