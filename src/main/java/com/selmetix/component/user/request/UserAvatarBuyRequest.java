/*
 * Request identifying one item by logo_id for the buy call; logo_id is 0 until set.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 购买用户头像语音接口 Request
 *
 */
public class UserAvatarBuyRequest extends BaseRequest {

    private int logo_id;

    public int getLogo_id() {
        return logo_id;
    }

    public void setLogo_id(int logo_id) {
        this.logo_id = logo_id;
    }
}
