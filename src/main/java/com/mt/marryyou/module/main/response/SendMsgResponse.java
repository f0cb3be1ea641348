/*
 * Adds no fields to BaseResponse, so only shared fields such as errCode and errMsg can be read.
 */
package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class SendMsgResponse extends BaseResponse {
}
