/*
 * Empty request that adds nothing to the fields BaseRequest already carries.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.BaseRequest;

public class AddOfflineWhiteListRequest extends BaseRequest {
}
