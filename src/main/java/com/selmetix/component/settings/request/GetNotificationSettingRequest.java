/*
 * Empty request that GetNotificationSettingTask builds anew for each fetch of settings.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class GetNotificationSettingRequest extends BaseRequest {
}
