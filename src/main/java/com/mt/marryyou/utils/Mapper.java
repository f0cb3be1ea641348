/*
 * Converts photos from the picker library or from the user profile into MYPhotoModel, copying only
 * the selection flag and a path.
 */
package com.mt.marryyou.utils;

import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.photoselector.model.PhotoModel;

public class Mapper {
    public static MYPhotoModel tranlateToMYPhotoModel(PhotoModel photoModel) {
        MYPhotoModel imgModel = new MYPhotoModel();
        imgModel.setChecked(photoModel.isChecked());
        imgModel.setOriginalPath(photoModel.getOriginalPath());
        return imgModel;
    }

    public static MYPhotoModel tranlateToMYPhotoModel(Photo photo) {
        MYPhotoModel imgModel = new MYPhotoModel();
        // The remote image URL becomes the original path, and checked keeps MYPhotoModel's
        // default.
        imgModel.setOriginalPath(photo.getImg().getUrl());
        return imgModel;
    }
}
