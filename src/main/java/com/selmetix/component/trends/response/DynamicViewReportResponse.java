/*
 * Declares a BaseResponse subtype with no members beyond those it inherits.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;

public class DynamicViewReportResponse extends BaseResponse {
}
