package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * Answer to pinning oneself to the top.
 */
public class UserSelfTopResponse extends BaseResponseT<UserSelfTopResponse.Items> {

    public static class Items {
    }
}
