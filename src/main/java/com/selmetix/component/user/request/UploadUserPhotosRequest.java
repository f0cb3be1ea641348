/*
 * Request for a photo upload, carrying the photo and its size as strings plus an is_sync_dynamics
 * flag.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 上传像册图片接口 Request
 *
 */
public class UploadUserPhotosRequest extends BaseRequest {

    private String photo;
    private String img_size;
    /**
     * Kept as an int rather than a boolean and 0 when unset; this class does not limit which
     * values may be stored.
     */
    private int is_sync_dynamics;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getImg_size() {
        return img_size;
    }

    public void setImg_size(String img_size) {
        this.img_size = img_size;
    }

    public int getIs_sync_dynamics() {
        return is_sync_dynamics;
    }

    public void setIs_sync_dynamics(int is_sync_dynamics) {
        this.is_sync_dynamics = is_sync_dynamics;
    }
}
