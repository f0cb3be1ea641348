/*
 * Paged response whose items are TimedUser entries.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

public class PreferenceLikeResponse extends PageResponse<TimedUser> {
}
