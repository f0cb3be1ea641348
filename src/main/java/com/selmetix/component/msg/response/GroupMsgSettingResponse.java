package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组聊天信息设置返回
 */

public class GroupMsgSettingResponse extends BaseResponse {
}
