package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 检查用户弹框类型接口
 *
 */
public class CheckPopupsResponse extends BaseResponse {
}
