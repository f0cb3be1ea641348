/*
 * Response for the post made by UserMateUsecase, adding nothing beyond BaseResponse.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

public class UserMateResponse extends BaseResponse {
}
