/*
 * Empty response passed unchanged to the listener given to CloseAutoSendMsgTask.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class CloseAutoSendMsgResponse extends BaseResponse {
}
