/*
 * Holds the list of topic cards as items. The list is null until it is set, so readers must check
 * for null before iterating.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * The topic cards of DynamicsFragment.
 */
public class DynamicsResponse extends BaseResponse {
    private List<DynamicsTopics> items;

    public List<DynamicsTopics> getItems() {
        return items;
    }

    public void setItems(List<DynamicsTopics> items) {
        this.items = items;
    }
}
