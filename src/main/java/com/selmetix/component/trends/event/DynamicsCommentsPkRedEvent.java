package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

import java.util.List;

/**
 * One page of comments of the red side of a PK trend.
 */
public class DynamicsCommentsPkRedEvent {

    private int type;
    private List<CommentAll> items;

    public DynamicsCommentsPkRedEvent(int type, List<CommentAll> items) {
        this.type = type;
        this.items = items;
    }

    public List<CommentAll> getItems() {
        return items;
    }
}
