/*
 * Pairs a GetNotificationSettingView with GetNotificationSettingResponse on the NextObserver base,
 * and its only member is a constructor that passes the view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.GetNotificationSettingResponse;
import com.selmetix.component.settings.v.GetNotificationSettingView;

public class GetNotificationSettingTaskSubscriber extends NextObserver<GetNotificationSettingView,GetNotificationSettingResponse> {

    public GetNotificationSettingTaskSubscriber(GetNotificationSettingView view) {
        super(view);
    }
}
