package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 打招呼消耗金币
 */

public class UserSayHelloDeductCoinRequest extends BaseRequest {
}
