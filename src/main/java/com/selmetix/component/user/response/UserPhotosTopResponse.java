package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 相册图片置顶接口 Response
 *
 */
public class UserPhotosTopResponse extends BaseResponse {
}
