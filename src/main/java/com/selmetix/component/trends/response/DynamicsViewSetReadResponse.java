/*
 * Declares a BaseResponse subtype that adds no fields or methods.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;

public class DynamicsViewSetReadResponse extends BaseResponse {
}
