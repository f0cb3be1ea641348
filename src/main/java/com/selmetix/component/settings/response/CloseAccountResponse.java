/*
 * Empty response; CloseAccountTask only uses its arrival to post CloseAccountEvent.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class CloseAccountResponse extends BaseResponse {
}
