/*
 * Holds the album as a list of Photo entries; the list is null until setItems is called.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.Photo;
import java.util.List;

/**
 * 相册列表 Response
 */
public class AlbumUserInfoResponse extends BaseResponse {
    private List<Photo> items;

    public List<Photo> getItems() {
        return items;
    }

    public void setItems(List<Photo> items) {
        this.items = items;
    }
}
