package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * 动态消息: the same entries as DynamicNotifycationResponse, as a plain (non-paged) list.
 */
public class DynamicsTopicMsgResponse extends BaseResponse {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * One notification: a user, the trend concerned and the message.
     */
    public static class Items extends DynamicNotifycationResponse.Items {
    }
}
