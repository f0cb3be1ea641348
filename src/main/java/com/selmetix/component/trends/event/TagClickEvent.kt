/*
 * Pairs a list position with a TagItem that may be null.
 */
package com.selmetix.component.trends.event

import com.selmetix.component.trends.response.HotTagListResponse

data class TagClickEvent(val position: Int, val item: HotTagListResponse.TagItem?)
