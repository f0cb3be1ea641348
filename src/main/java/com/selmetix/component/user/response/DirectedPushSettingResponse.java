package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 定向推送信息设置 Response
 *
 */
public class DirectedPushSettingResponse extends BaseResponse {
}
