package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponse;

/**
 * Answer to the top users request.
 */
public class UserGetUserTopResponse extends BaseResponse {
}
