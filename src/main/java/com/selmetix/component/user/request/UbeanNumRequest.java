package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 我的夜豆bean数量 Request
 *
 */
public class UbeanNumRequest extends BaseRequest {
}
