/*
 * Carries a position and an optional PhotoPreview; two constructors let callers omit the preview.
 */
package com.selmetix.base.event;

import com.selmetix.base.bean.PhotoPreview;

public class PhotoRemoveEvent {
    private int position;
    private PhotoPreview photoPreview;
    /**
     * Leaves photoPreview null, so getPhotoPreview returns null for events built this way.
     */
    public PhotoRemoveEvent(int position) {
        this.position = position;
    }

    public PhotoRemoveEvent(int position, PhotoPreview photoPreview) {
        this.position = position;
        this.photoPreview = photoPreview;
    }

    public int getPosition() {
        return position;
    }

    public PhotoPreview getPhotoPreview() {
        return photoPreview;
    }
}
