package com.peltaza.component.like.event;

/**
 * Posted after a like from the "liked me" list succeeded, with the row's position.
 */
public class LikeEvent {

    private final boolean like;
    private final int position;

    public LikeEvent(boolean like, int position) {
        this.like = like;
        this.position = position;
    }

    public boolean isLike() {
        return like;
    }

    public int getPosition() {
        return position;
    }
}
