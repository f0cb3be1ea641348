package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

import java.util.List;

/**
 * One page of comments of the blue side of a PK trend.
 */
public class DynamicsCommentsPkBlueEvent {

    private int type;
    private List<CommentAll> items;

    public DynamicsCommentsPkBlueEvent(int type, List<CommentAll> items) {
        this.type = type;
        this.items = items;
    }

    public List<CommentAll> getItems() {
        return items;
    }
}
