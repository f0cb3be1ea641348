/*
 * Holds a list of DynamicsTopicMsgResponse.Items taken straight from the constructor; the same
 * list object is returned by the getter, so edits through either side are shared.
 */
package com.selmetix.component.trends.event;

import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;

import java.util.List;

/**
 * 注释:  话题信息
 */

public class DynamicsTopicMsgEvent {

    private List<DynamicsTopicMsgResponse.Items> items;



    public DynamicsTopicMsgEvent( List<DynamicsTopicMsgResponse.Items> items) {
        this.items = items;
    }

    public List<DynamicsTopicMsgResponse.Items> getItems() {
        return items;
    }

    public void setItems(List<DynamicsTopicMsgResponse.Items> items) {
        this.items = items;
    }
}
