package com.peltaza.component.like.event;

import com.peltaza.component.like.bean.LikeMeListItem;

/**
 * A tap in the "liked me" lists: type 0 the like button, 1 the whole card; position is the row.
 */
public class LikeMeMatchClickEvent {

    private final LikeMeListItem.User user;
    private final int type;
    private final int position;

    public LikeMeMatchClickEvent(LikeMeListItem.User user, int type, int position) {
        this.user = user;
        this.type = type;
        this.position = position;
    }

    public LikeMeListItem.User getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
