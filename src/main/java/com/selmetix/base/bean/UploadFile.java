/*
 * Tracks one local file through its upload: the path to send, the state and bytes sent along the
 * way, the url it ends at, and the picture or video size and length. The fields change only
 * through the setters, so the code that drives the upload must move uploadState and fill
 * uploadedUrl itself.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A local file to upload and what became of it. uploadState: 0 not started, 3 uploading,
 * 1 uploaded (uploadedUrl set), 2 failed. progress counts the bytes sent.
 */
public class UploadFile implements Serializable {
    private String path;
    private String uploadedUrl;
    /**
     * The numbers are not in process order: 3 (uploading) sits between 0 and 1 in meaning, so
     * never judge progress with < or > on this field.
     */
    private int uploadState;
    /**
     * An int, so it holds byte counts only up to Integer.MAX_VALUE, about 2 GB.
     */
    private int progress;
    private int width;
    private int height;
    /** A video's length in seconds. */
    private int length;

    public UploadFile() {
    }

    /**
     * Leaves uploadState and progress at 0, that is, not started.
     */
    public UploadFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    public void setUploadedUrl(String uploadedUrl) {
        this.uploadedUrl = uploadedUrl;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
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
}
