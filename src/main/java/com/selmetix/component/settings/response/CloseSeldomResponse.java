/*
 * Response type with no fields beyond BaseResponse, received by CloseSeldomTask.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class CloseSeldomResponse extends BaseResponse {
}
