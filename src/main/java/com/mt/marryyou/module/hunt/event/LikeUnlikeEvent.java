/*
 * Immutable event carrying a user id and an int like flag, both set in the constructor.
 */
package com.mt.marryyou.module.hunt.event;

public class LikeUnlikeEvent {
    /**
     * Int flag rather than a boolean. Its values are not defined in this class.
     */
    private int isLike;
    private String uid;

    public LikeUnlikeEvent(String uid, int isLike) {
        this.uid = uid;
        this.isLike = isLike;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getUid() {
        return uid;
    }
}
