/*
 * Empty response whose arrival makes FeedbackTask post a FeedbackEvent.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

public class FeedbackResponse extends BaseResponse {
}
