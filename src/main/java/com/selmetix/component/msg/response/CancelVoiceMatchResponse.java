package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/*
 * 取消一对一语音匹配返回
 */
public class CancelVoiceMatchResponse extends BaseResponse {
}
