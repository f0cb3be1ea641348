/*
 * Response with no payload field, using only what BaseResponse holds.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponse;

public class UserDefineWithdrawResponse extends BaseResponse{
}
