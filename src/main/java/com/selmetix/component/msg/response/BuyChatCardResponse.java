package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 购买填鸭卡请求 返回
 */
public class BuyChatCardResponse extends BaseResponse {
}
