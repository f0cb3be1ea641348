package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 语音通话头像接口 Request
 *
 */
public class UserAvatarLogoListRequest extends BaseRequest {
}
