package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 取消用户头像语音
 *
 */
public class UserAvatarCancelResponse extends BaseResponse {
}
