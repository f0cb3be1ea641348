package com.tencent.qcloud.suixinbo.response;

/**
 * 关注
 */
public class FocusResponse extends BaseResponse {

}
