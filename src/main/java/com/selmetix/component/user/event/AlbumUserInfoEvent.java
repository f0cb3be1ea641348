package com.selmetix.component.user.event;

import com.selmetix.component.user.bean.Photo;

import java.util.List;

/**
 * Posted when the album list has loaded; photos may be null.
 */
public class AlbumUserInfoEvent {

    private List<Photo> photos;

    public AlbumUserInfoEvent(List<Photo> photos) {
        this.photos = photos;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
