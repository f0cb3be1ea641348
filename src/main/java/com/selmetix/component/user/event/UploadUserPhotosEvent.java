package com.selmetix.component.user.event;

import com.selmetix.component.user.bean.Photo;

import java.util.List;

/**
 * Posted after album photos were saved; carries the album the server answered with.
 */
public class UploadUserPhotosEvent {

    private List<Photo> photos;

    public UploadUserPhotosEvent(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
