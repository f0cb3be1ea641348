package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户每日贡献值排行接口
 *
 */
public class DayContributeResponse extends BaseResponse {
}
