/*
 * Wraps one count, likeMeNum, which is set at construction and can be read or replaced later.
 */
package com.peltaza.component.like.event;

public class LikeMeTabEvent {
    private int likeMeNum;

    public LikeMeTabEvent(int likeMeNum) {
        this.likeMeNum = likeMeNum;
    }

    public int getLikeMeNum() {
        return likeMeNum;
    }

    public void setLikeMeNum(int likeMeNum) {
        this.likeMeNum = likeMeNum;
    }
}
