package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/*
 * 获取机器人消息列表请求
 */
public class GetRobotMsgListRequest extends BaseRequest {
}
