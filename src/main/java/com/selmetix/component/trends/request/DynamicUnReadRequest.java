/*
 * Adds nothing to BaseRequest, so an instance carries only inherited fields.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

public class DynamicUnReadRequest extends BaseRequest {
}
