/*
 * Holds a list of DynamicsTopics on top of BaseResponse, with the same shape as the hot-topic
 * response; the list is stored and returned by reference.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class DynamicsTopicRecommendResponse extends BaseResponse {

    private List<DynamicsTopics> items;

    public List<DynamicsTopics> getItems() {
        return items;
    }

    public void setItems(List<DynamicsTopics> items) {
        this.items = items;
    }

}
