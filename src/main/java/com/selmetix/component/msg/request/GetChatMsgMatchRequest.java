package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 二次消息 range 按group分组
 */

public class GetChatMsgMatchRequest extends BaseRequest {
}
