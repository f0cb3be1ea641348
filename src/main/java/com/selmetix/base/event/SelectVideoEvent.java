package com.selmetix.base.event;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A video picked for an upload (null when the picker is asked for instead).
 */
public class SelectVideoEvent {
    private LocalMedia localMedia;

    public SelectVideoEvent() {
    }

    public SelectVideoEvent(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }
}
