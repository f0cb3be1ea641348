/*
 * Adds no fields to BaseResponse. MainMsgFragment receives it after the missed calls are loaded.
 */
package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class MissedCallsCountResponse extends BaseResponse {
}
