/*
 * Extends PhotoModel with three flags (canDelete, isRemote, isNeedWatermark) and an optional
 * ImageWall link. All flags start false and change only through their setters.
 */
package com.mt.marryyou.module.mine.bean;

import com.photoselector.model.PhotoModel;

public class MYPhotoModel extends PhotoModel {
    private boolean canDelete;
    private boolean isRemote;
    private boolean isNeedWatermark;

    public MYPhotoModel(String originalPath) {
        super(originalPath);
    }

    /**
     * Passes no original path to PhotoModel, unlike the one-argument constructor.
     */
    public MYPhotoModel() {

    }


    private ImageWall imageWall;

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        isRemote = remote;
    }

    public ImageWall getImageWall() {
        return imageWall;
    }

    public void setImageWall(ImageWall imageWall) {
        this.imageWall = imageWall;
    }

    public boolean isNeedWatermark() {
        return isNeedWatermark;
    }

    public void setNeedWatermark(boolean needWatermark) {
        isNeedWatermark = needWatermark;
    }
}
