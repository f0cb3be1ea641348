/*
 * Declares no fields of its own, so a reply parsed into it carries only what the inherited base
 * response maps.
 */
package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class AddInterestDetailResponse extends BaseResponse {
}
