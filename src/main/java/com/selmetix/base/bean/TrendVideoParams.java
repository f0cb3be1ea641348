/*
 * Bundles two ids, a position time, all list items as one string and a transition name, and stores
 * them without any logic.
 */
package com.selmetix.base.bean;

public class TrendVideoParams {
    private int t_id;
    private int d_id;
    /**
     * Explicitly 0, the same as the Java default; this class does not fix its unit.
     */
    private long posTime=0;
    /**
     * Kept as a single String, so the reader must parse it back into items.
     */
    private String allItemsJson; //所有的数据 包括  banner data 新动态视频数据
    private String transitionName;

    public int getT_id() {
        return t_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public long getPosTime() {
        return posTime;
    }

    public void setPosTime(long posTime) {
        this.posTime = posTime;
    }

    public String getAllItemsJson() {
        return allItemsJson;
    }

    public void setAllItemsJson(String allItemsJson) {
        this.allItemsJson = allItemsJson;
    }

    public String getTransitionName() {
        return transitionName;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }
}
