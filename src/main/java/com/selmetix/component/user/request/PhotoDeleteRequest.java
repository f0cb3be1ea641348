/*
 * Carries the path of the album image to delete; it is null until setPath is called.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 删除相册图片 Request
 */
public class PhotoDeleteRequest extends BaseRequest {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
