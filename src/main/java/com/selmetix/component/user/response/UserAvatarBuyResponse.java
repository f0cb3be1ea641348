package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 购买用户头像语音接口 Response
 *
 */
public class UserAvatarBuyResponse extends BaseResponse {
}
