package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群聊禁言返回
 */

public class GroupMuteResponse extends BaseResponse {
}
