package com.selmetix.component.login.request;

import com.selmetix.base.request.PageRequest;

/**
 * GET /user_city: a page of the users shown on the start screen before login.
 */
public class StartUserRequest extends PageRequest {
}
