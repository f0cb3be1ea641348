/*
 * Response adding no fields to BaseResponse, returned by the /user/say_hello_view POST.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponse;

public class MarkReadResponse extends BaseResponse {
}
