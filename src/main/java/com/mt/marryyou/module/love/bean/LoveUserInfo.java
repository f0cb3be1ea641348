/*
 * Pairs a post's LoveUserBasic with a CommentStatus; each has a getter and a setter, and each is
 * null until it is assigned.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class LoveUserInfo implements Serializable {
    private LoveUserBasic basic;
    private CommentStatus status;

    public LoveUserBasic getBasic() {
        return basic;
    }

    public void setBasic(LoveUserBasic basic) {
        this.basic = basic;
    }

    public CommentStatus getStatus() {
        return status;
    }

    public void setStatus(CommentStatus status) {
        this.status = status;
    }
}
