package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取相册用户信息接口 Request
 *
 */
public class AlbumUserInfoRequest extends BaseRequest {
}
