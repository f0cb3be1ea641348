package com.selmetix.component.user.event;

/**
 * A photo was picked (select true) or unpicked for pinning; postion indexes the album list.
 */
public class PhotoTopEvent {

    private boolean select;
    private String id;
    private int postion;

    public PhotoTopEvent(boolean select, String id, int postion) {
        this.select = select;
        this.id = id;
        this.postion = postion;
    }

    public boolean isSelect() {
        return select;
    }

    public String getId() {
        return id;
    }

    public int getPostion() {
        return postion;
    }
}
