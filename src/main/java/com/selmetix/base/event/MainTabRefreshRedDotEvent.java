/*
 * Mutable pair of counts, visitedNum and likedNum, set together by the constructor and each
 * replaceable by its own setter.
 */
package com.selmetix.base.event;

public class MainTabRefreshRedDotEvent {
    private int visitedNum;
    private int likedNum;
    /**
     * Takes the visited count first, then the liked count; swapping the arguments silently swaps
     * the counts.
     */
    public MainTabRefreshRedDotEvent(int visitedNum,int likedNum) {
        this.visitedNum = visitedNum;
        this.likedNum = likedNum;
    }

    public int getVisitedNum() {
        return visitedNum;
    }

    public void setVisitedNum(int visitedNum) {
        this.visitedNum = visitedNum;
    }

    public int getLikedNum() {
        return likedNum;
    }

    public void setLikedNum(int likedNum) {
        this.likedNum = likedNum;
    }
}
