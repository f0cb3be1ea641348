package com.mt.marryyou.module.live.response;

import com.mt.marryyou.common.response.BaseResponse;

/**
 * Has no payload field and adds nothing to BaseResponse.
 */
public class MakeQuestionResponse extends BaseResponse{
}
