/*
 * Event carrying a new cover URL and a picture id, with no setters.
 */
package com.mt.marryyou.module.mine.event;

public class CoverChangeEvent {
    private String picId;
    private String coverUrl;

    /**
     * The constructor takes the URL first and the id second, the reverse of the field order, so
     * callers must mind the argument order.
     */
    public CoverChangeEvent(String coverUrl, String picId) {
        this.coverUrl = coverUrl;
        this.picId = picId;
    }

    public String getPicId() {
        return picId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
