package com.selmetix.component.user.request;

import com.selmetix.base.request.UserIdAuthRequest;

/**
 * 实名认证（姓名 + 身份证号）Request; the same fields as UserIdAuthRequest.
 */
public class UserRealNameRequest extends UserIdAuthRequest {
}
