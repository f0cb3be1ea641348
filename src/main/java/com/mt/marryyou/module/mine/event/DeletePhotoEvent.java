package com.mt.marryyou.module.mine.event;

import com.photoselector.model.PhotoModel;

public class DeletePhotoEvent {
    private PhotoModel photoModel;

    public DeletePhotoEvent(PhotoModel photoModel) {
        this.photoModel = photoModel;
    }

    public PhotoModel getPhotoModel() {
        return photoModel;
    }

}
