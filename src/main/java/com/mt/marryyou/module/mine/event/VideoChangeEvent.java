/*
 * Carries the Photo object that stands for the changed video, set once at construction.
 */
package com.mt.marryyou.module.mine.event;

import com.mt.marryyou.module.main.bean.Photo;

/**
 * 修改视频的事件
 */

public class VideoChangeEvent {

    private Photo video;

    public VideoChangeEvent(Photo video) {
        this.video = video;
    }

    public Photo getVideo() {
        return video;
    }
}
