package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 取消用户头像语音接口 Request
 *
 */
public class UserAvatarCancelRequest extends BaseRequest {
}
