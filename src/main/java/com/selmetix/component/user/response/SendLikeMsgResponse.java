package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户-点赞（礼物点赞）接口 Response
 *
 */
public class SendLikeMsgResponse extends BaseResponse {
}
