package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 申请置顶: adds no fields; the result is read through BaseResponse.
 */
public class RequsetTopCountResponse extends BaseResponse {
}
