/*
 * Marker request adding nothing to BaseRequest; only its type sets it apart.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class GetFreeVipRequest extends BaseRequest {

}
