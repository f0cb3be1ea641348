/*
 * Response type that adds nothing to BaseResponse, so its caller sees only the base fields.
 */
package com.mt.marryyou.module.explore.response;

import com.selmetix.base.response.BaseResponse;

public class HiResponse extends BaseResponse {
}
