/*
 * Request that adds no fields of its own to BaseRequest.
 */
package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

public class GetExposureDialogRequest extends BaseRequest {
}
