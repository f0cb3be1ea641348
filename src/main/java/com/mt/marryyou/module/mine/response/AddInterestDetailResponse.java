package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.common.response.BaseResponse;

/**
 * Adds no fields, so only what BaseResponse declares is read from this reply.
 */
public class AddInterestDetailResponse extends BaseResponse {
}
