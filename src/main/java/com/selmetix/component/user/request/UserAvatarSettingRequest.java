/*
 * Same single logo_id payload as the buy request, used for the setting call; the id defaults to 0.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 设置语音通话头像接口 Request
 *
 */
public class UserAvatarSettingRequest extends BaseRequest {

    private int logo_id;

    public int getLogo_id() {
        return logo_id;
    }

    public void setLogo_id(int logo_id) {
        this.logo_id = logo_id;
    }
}
