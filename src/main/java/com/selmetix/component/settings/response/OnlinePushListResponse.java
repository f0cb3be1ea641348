/*
 * Paged response of TimedUser items with no fields of its own.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

public class OnlinePushListResponse extends PageResponse<TimedUser> {
}
