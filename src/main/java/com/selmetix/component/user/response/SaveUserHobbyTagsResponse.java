/*
 * Response that adds no fields beyond those inherited from BaseResponse.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

public class SaveUserHobbyTagsResponse extends BaseResponse {
}
