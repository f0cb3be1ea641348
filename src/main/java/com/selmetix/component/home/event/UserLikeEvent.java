/*
 * Carries one boolean like flag, given at construction and changeable later through setLike;
 * isLike reads it back.
 */
package com.selmetix.component.home.event;

import com.selmetix.base.response.LikeUserResponse;

public class UserLikeEvent {
    private LikeUserResponse response;

    private boolean isLike;

    public UserLikeEvent(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
