/*
 * Field-less request; CloseAutoSendMsgTask sends a fresh instance on each call.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class CloseAutoSendMsgRequest extends BaseRequest {
}
