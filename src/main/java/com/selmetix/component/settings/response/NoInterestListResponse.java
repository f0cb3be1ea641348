/*
 * Paged list of TimedUser entries, adding nothing at all to PageResponse.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

public class NoInterestListResponse extends PageResponse<TimedUser> {
}
