/*
 * Empty response passed straight on to SetNotificationSettingTask's listener.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class SetNotificationSettingResponse extends BaseResponse {
}
