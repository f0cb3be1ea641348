/*
 * Response type that adds no fields to those of BaseResponse.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class GetFreeVipResponse extends BaseResponse {
}
