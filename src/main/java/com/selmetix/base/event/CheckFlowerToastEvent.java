package com.selmetix.base.event;

/**
 * Whether the flower hint should show when the VIP page opens.
 */
public class CheckFlowerToastEvent {
    private boolean show;

    public CheckFlowerToastEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
