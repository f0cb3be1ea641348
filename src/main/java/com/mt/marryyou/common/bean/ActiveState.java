/*
 * Collects a set of activity counters in one Serializable object. The constructor fixes only
 * likeCount and visitCount; every other count starts at zero and is filled through its own setter.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

/**
 * The counts of new activity shown on the main screen: likes and visits, and the anchor's
 * pending items.
 */
public class ActiveState implements Serializable {
    private int prepareCount;
    /**
     * The total_ counts are separate from likeCount and visitCount; the constructor does not touch
     * them, so they read 0 until their setters run.
     */
    private int total_to_like_count;
    private int total_like_count;
    private int total_visit_count;
    /**
     * Read back through getAnchor_prepare_count, whose name differs from the field's.
     */
    private int anchorPrepareCount;
    private int anchor_question_count;
    private int anchor_live_review_count;
    private int huodong_count;
    private int confession_count;
    /**
     * likeCount and visitCount have no setters, so the values passed to the constructor stay for
     * the object's life.
     */
    private int likeCount;
    private int visitCount;

    /**
     * For example, new ActiveState(3, 5) gives getLikeCount 3 and getVisitCount 5, while
     * getTotal_like_count stays 0 until setTotal_like_count runs.
     */
    public ActiveState(int likeCount, int visitCount) {
        this.likeCount = likeCount;
        this.visitCount = visitCount;
    }

    public void setPrepareCount(int prepareCount) {
        this.prepareCount = prepareCount;
    }

    public int getTotal_to_like_count() {
        return total_to_like_count;
    }

    public void setTotal_to_like_count(int total_to_like_count) {
        this.total_to_like_count = total_to_like_count;
    }

    public int getTotal_like_count() {
        return total_like_count;
    }

    public void setTotal_like_count(int total_like_count) {
        this.total_like_count = total_like_count;
    }

    public int getTotal_visit_count() {
        return total_visit_count;
    }

    public void setTotal_visit_count(int total_visit_count) {
        this.total_visit_count = total_visit_count;
    }

    public void setAnchorPrepareCount(int anchorPrepareCount) {
        this.anchorPrepareCount = anchorPrepareCount;
    }

    public int getAnchor_question_count() {
        return anchor_question_count;
    }

    public void setAnchor_question_count(int anchor_question_count) {
        this.anchor_question_count = anchor_question_count;
    }

    public void setAnchor_live_review_count(int anchor_live_review_count) {
        this.anchor_live_review_count = anchor_live_review_count;
    }

    public int getHuodong_count() {
        return huodong_count;
    }

    public void setHuodong_count(int huodong_count) {
        this.huodong_count = huodong_count;
    }

    public void setConfession_count(int confession_count) {
        this.confession_count = confession_count;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getAnchor_prepare_count() {
        return anchorPrepareCount;
    }
}
