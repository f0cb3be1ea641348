/*
 * Response adding no fields to BaseResponse, returned by the /user/black POST.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponse;

public class BlackResponse extends BaseResponse {
}
