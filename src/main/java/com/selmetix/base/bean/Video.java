package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * The video of a dynamic: cover (image_url), the video url (path_url; some answers name it path), its size in pixels and its length in seconds.
 */
public class Video implements Serializable {
    private String image_url;
    private String path_url;
    private int width;
    private int height;
    private int length;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPath_url() {
        return path_url;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * The video url. Answers that name it "path" fill this one; it falls back to path_url.
     */
    public String getPath() {
        return path != null ? path : path_url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String path;
}
