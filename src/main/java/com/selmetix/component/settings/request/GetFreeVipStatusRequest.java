/*
 * Request with no fields beyond the ones BaseRequest already defines.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class GetFreeVipStatusRequest extends BaseRequest {
}
