package com.selmetix.base.event;

/**
 * Shows a home guide: 0 the slide guide, 1 the long-press guide.
 */
public class HomeGuideEvent {
    private int type;

    public HomeGuideEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
