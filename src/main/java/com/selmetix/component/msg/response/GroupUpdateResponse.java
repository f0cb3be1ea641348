package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组更新群组信息的返回
 */

public class GroupUpdateResponse extends BaseResponse {
}
