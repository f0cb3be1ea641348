package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 保存破冰问题接口 Response
 *
 */
public class UserBreakIceSaveResponse extends BaseResponse {
}
