package com.selmetix.component.user.request;

import com.selmetix.base.request.UserAuthRequest;

/**
 * 二要素实名认证 Request; the same fields as UserAuthRequest.
 */
public class ElementUserRealNameRequest extends UserAuthRequest {
}
