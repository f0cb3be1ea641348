/*
 * Request with no fields of its own beyond those BaseRequest supplies.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

public class UserHobbyTagsRequest extends BaseRequest {
}
