package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户-同城社区-同城点赞用户分享活动点击动作 Response
 *
 */
public class ActivityClickResponse extends BaseResponse {
}
