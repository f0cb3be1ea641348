package com.peltaza.share.api;

/** A web page to share, with an optional thumbnail url. */
public class WebMedia extends BaseMediaObject {

    private final String url;
    private final String thumb;

    public WebMedia(String title, String description, int scene, String url, String thumb) {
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
