package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 夜豆钱包=充值页面接口 Request
 * 无参数接口
 *
 */
public class UbeanPackageRequest extends BaseRequest {
}
