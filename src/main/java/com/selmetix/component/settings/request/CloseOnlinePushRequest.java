/*
 * Request with no own fields, built fresh by CloseOnlinePushTask for every close call.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class CloseOnlinePushRequest extends BaseRequest {
}
