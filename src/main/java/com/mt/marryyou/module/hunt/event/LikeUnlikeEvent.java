package com.mt.marryyou.module.hunt.event;

public class LikeUnlikeEvent {
    private String isLike;
    private String uid;

    public String getIsLike() {
        return isLike;
    }

    public String getUid() {
        return uid;
    }
}
