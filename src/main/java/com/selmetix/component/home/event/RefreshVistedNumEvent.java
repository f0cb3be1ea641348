/*
 * Carries two counts, a like count and a visited count, set together by the constructor and
 * readable or replaceable one at a time; nothing checks them, so any int, negatives included, is
 * accepted.
 */
package com.selmetix.component.home.event;

/**
 * @ Description:刷新浏览数量
 */
public class RefreshVistedNumEvent {
    private int likeNum;
    private int visitedNUm;

    public RefreshVistedNumEvent(int likeNum, int visitedNUm) {
        this.likeNum = likeNum;
        this.visitedNUm = visitedNUm;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getVisitedNUm() {
        return visitedNUm;
    }

    public void setVisitedNUm(int visitedNUm) {
        this.visitedNUm = visitedNUm;
    }
}
