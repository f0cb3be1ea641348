/*
 * Holds one DynamicsTopics value rather than a list, with a plain getter and setter over
 * BaseResponse; null until set.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.response.BaseResponse;

public class DynamicsTopicResponse extends BaseResponse {

    private DynamicsTopics items;

    public DynamicsTopics getItems() {
        return items;
    }

    public void setItems(DynamicsTopics items) {
        this.items = items;
    }

}
