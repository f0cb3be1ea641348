package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 设置语音通话头像接口
 *
 */
public class UserAvatarSettingResponse extends BaseResponse {
}
