package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 无痕浏览
 */
public class TracelessRequest extends BaseRequest {
}
