package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Feedback form; the caller of FeedbackTask.feedback fills it.
 */
public class FeedbackRequest extends BaseRequest {
}
