/*
 * Event carrying one photo model, given at construction, with no setter.
 */
package com.mt.marryyou.module.mine.event;

import com.mt.marryyou.module.mine.bean.MYPhotoModel;

public class DeletePhotoEvent {
    private MYPhotoModel photoModel;

    public DeletePhotoEvent(MYPhotoModel photoModel) {
        this.photoModel = photoModel;
    }

    public MYPhotoModel getPhotoModel() {
        return photoModel;
    }

}
