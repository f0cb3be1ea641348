package com.mt.marryyou.module.mine.event;

public class AddPreviewDeleteEvent {
    private int position;
    private String type;

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
