package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/*
 * 取消一对一语音匹配请求
 */
public class CancelVoiceMatchRequest extends BaseRequest {
}
