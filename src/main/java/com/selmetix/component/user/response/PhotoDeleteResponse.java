package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户删除相册图片接口 Response
 *
 */
public class PhotoDeleteResponse extends BaseResponse {
}
