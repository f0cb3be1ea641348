package com.mt.marryyou.module.mine.event;

public class CoverChangeEvent {
    private boolean picId;
    private String coverUrl;

    public boolean getPicId() {
        return picId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
