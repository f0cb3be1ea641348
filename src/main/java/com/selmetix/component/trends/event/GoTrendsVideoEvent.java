/*
 * Carries a position and an optional View; the one-argument constructor leaves sharedView null.
 */
package com.selmetix.component.trends.event;

import android.view.View;

public class GoTrendsVideoEvent {

    private int postion;

    private View sharedView;

    public GoTrendsVideoEvent(int postion) {
        this.postion = postion;
    }

    /**
     * Chains to the one-argument constructor for the position, then adds the view.
     */
    public GoTrendsVideoEvent(int postion, View sharedView) {
        this(postion);
        this.sharedView = sharedView;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public View getSharedView() {
        return sharedView;
    }
}
