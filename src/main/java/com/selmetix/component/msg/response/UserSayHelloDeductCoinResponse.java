package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 打招呼金币扣除 返回
 */

public class UserSayHelloDeductCoinResponse extends BaseResponse {
}
