package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

/**
 * des:附近的人
 */
public class NearGeoRequest extends BaseRequest {
}
