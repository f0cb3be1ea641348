/*
 * Empty response that makes UndoNoInterestTask post an UndoNoInterestEvent.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class UndoNoInterestResponse extends BaseResponse {
}
