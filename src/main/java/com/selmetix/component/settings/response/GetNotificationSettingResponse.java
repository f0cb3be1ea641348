/*
 * Wraps the fetched notification switches in one NotificationGroup, the same type
 * SetNotificationSettingTask takes to save them.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.settings.bean.NotificationGroup;

public class GetNotificationSettingResponse extends BaseResponse {

    private NotificationGroup items;

    public NotificationGroup getItems() {
        return items;
    }

    public void setItems(NotificationGroup items) {
        this.items = items;
    }
}
