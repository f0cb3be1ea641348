/*
 * Pairs a fixed PhotoModel reference with mutable fields that callers set as the photo moves
 * through cropping and upload. The class enforces no order of steps and no valid range for any
 * value.
 */
package com.mt.marryyou.module.register.bean;

import com.photoselector.model.PhotoModel;

import com.selmetix.base.bean.CropBitmap;

import java.io.Serializable;

/**
 * A photo the user picked, with its upload state (0 waiting, 1 uploaded, 2 uploading, 3 failed),
 * progress and the address it got on the server.
 */
public class StatefulPhotoModel implements Serializable {
    /**
     * Defaults to 0, so a new model starts as waiting; setUploadState accepts any int, and nothing
     * limits it to the four codes.
     */
    private int uploadState;
    private boolean needWatermark;
    /**
     * Set only in the constructor with no setter, so the wrapped photo never changes.
     */
    private PhotoModel photoModel;
    /**
     * Null until a caller records a local temporary path for this photo.
     */
    private String tempPath;
    private CropBitmap cropBitmap;
    /**
     * Null until set; the address is stored as given, with no format check.
     */
    private String url;
    /**
     * Starts at 0; no range is enforced, so callers keep it on their own scale.
     */
    private int progress;
    private String color;
    private String desc;

    /**
     * The photo is stored as given; a null argument is not checked.
     */
    public StatefulPhotoModel(PhotoModel photoModel) {
        this.photoModel = photoModel;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public boolean isNeedWatermark() {
        return needWatermark;
    }

    public void setNeedWatermark(boolean needWatermark) {
        this.needWatermark = needWatermark;
    }

    public PhotoModel getPhotoModel() {
        return photoModel;
    }

    public String getTempPath() {
        return tempPath;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public CropBitmap getCropBitmap() {
        return cropBitmap;
    }

    public void setCropBitmap(CropBitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
