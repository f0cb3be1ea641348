/*
 * Empty response handed straight to CloseOnlinePushTask's listener on success.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class CloseOnlinePushResponse extends BaseResponse {
}
