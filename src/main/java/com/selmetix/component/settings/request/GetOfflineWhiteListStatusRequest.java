/*
 * Request type with no fields of its own beyond BaseRequest's.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class GetOfflineWhiteListStatusRequest extends BaseRequest {
}
