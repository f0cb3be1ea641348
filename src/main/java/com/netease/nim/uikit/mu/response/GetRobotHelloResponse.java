/*
 * Response adding no fields to BaseResponse, returned by the /robot/isFirst GET.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponse;

public class GetRobotHelloResponse extends BaseResponse {
}
