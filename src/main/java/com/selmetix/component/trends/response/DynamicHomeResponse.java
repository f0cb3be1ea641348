/*
 * Declares a page response typed to DynamicsInfo, adding no members.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.response.PageResponse;

public class DynamicHomeResponse extends PageResponse<DynamicsInfo> {
}
