/*
 * Request adding nothing to BaseRequest; its type alone selects it.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class HomePanelRequest extends BaseRequest {
}
