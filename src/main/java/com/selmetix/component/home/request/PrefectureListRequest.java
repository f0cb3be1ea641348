/*
 * Paged request adding no fields beyond those PageRequest holds.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.PageRequest;

public class PrefectureListRequest extends PageRequest {
}
