/*
 * Request carrying id_list as one string, so any list of ids travels as a single encoded value.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 相册图片置顶接口 Request
 *
 */
public class UserPhotosTopRequest extends BaseRequest {

    private String id_list;

    public String getId_list() {
        return id_list;
    }

    public void setId_list(String id_list) {
        this.id_list = id_list;
    }
}
