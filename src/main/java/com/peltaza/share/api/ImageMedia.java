package com.peltaza.share.api;

/** An image to share (by url), with an optional thumbnail url. */
public class ImageMedia extends BaseMediaObject {

    private final String url;
    private final String thumb;

    public ImageMedia(String title, String description, int scene, String url, String thumb) {
        super(title, description, scene);
        this.url = url;
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
