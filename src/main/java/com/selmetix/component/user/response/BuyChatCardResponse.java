package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户-同城社区-解锁聊天卡片接口 Response
 *
 */
public class BuyChatCardResponse extends BaseResponse {
}
