/*
 * Mutable event carrying one integer position, stored and returned unchanged with no range check.
 */
package com.selmetix.component.trends.event;

public class TrendsVideoSelectEvent {
    private int selectPostion;

    public TrendsVideoSelectEvent(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    public int getSelectPostion() {
        return selectPostion;
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }
}
