package com.selmetix.component.user.request;

import com.selmetix.base.request.PageRequest;

/**
 * 用户-同城社区-我的礼物记录接口 Request
 *
 */
public class MyGiftRecordRequest extends PageRequest {
}
