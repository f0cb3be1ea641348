/*
 * Paged response whose items are AtUser entries, typed through PageResponse.
 */
package com.selmetix.component.trends.response

import com.selmetix.base.response.PageResponse
import com.selmetix.component.trends.bean.AtUser

class TrendsAtListResponse : PageResponse<AtUser>()
