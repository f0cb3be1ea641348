/*
 * Empty response; on it UnBlackTask posts UnBlackEvent with its stored uid.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class UnBlackResponse extends BaseResponse {
}
