/*
 * Response with no fields of its own beyond BaseResponse.
 */
package com.mt.marryyou.module.live.response;

import com.selmetix.base.response.BaseResponse;

public class ApplyForLiveResponse extends BaseResponse {
}
