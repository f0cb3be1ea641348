package com.mt.marryyou.module.square.event;

public class VideoEvent {
    private int position;

    public int getPosition() {
        return position;
    }
}
