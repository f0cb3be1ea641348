/*
 * Carries one int filter type; the zero default is always replaced by the constructor argument.
 */
package com.selmetix.component.trends.event;

public class DynamicPopWindowEvent {

    private int mFilterType = 0;

    public DynamicPopWindowEvent(int mFilterType) {
        this.mFilterType = mFilterType;
    }

    public int getmFilterType() {
        return mFilterType;
    }

    public void setmFilterType(int mFilterType) {
        this.mFilterType = mFilterType;
    }
}
