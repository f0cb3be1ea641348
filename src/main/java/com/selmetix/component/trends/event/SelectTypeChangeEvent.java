package com.selmetix.component.trends.event;

/**
 * The media type picked on the release page (MediaTypeSelectLayout.TYPE_*).
 */
public class SelectTypeChangeEvent {

    private int type;

    public SelectTypeChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
