/*
 * Holds the album list that comes back with an upload, as Photo entries; it is null until setItems
 * is called.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.Photo;
import java.util.List;

/**
 * 上传相册图片 Response: the album after the upload
 */
public class UploadUserPhotosResponse extends BaseResponse {
    private List<Photo> items;

    public List<Photo> getItems() {
        return items;
    }

    public void setItems(List<Photo> items) {
        this.items = items;
    }
}
