/*
 * Event carrying a list position; MyBoxPresenter passes it to handleStartVideoEvent.
 */
package com.mt.marryyou.module.square.event;

public class VideoEvent {
    private int position;

    public VideoEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
