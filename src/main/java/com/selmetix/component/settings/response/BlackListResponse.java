/*
 * Paged response whose items are TimedUser entries, with no fields added.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

public class BlackListResponse extends PageResponse<TimedUser> {
}
