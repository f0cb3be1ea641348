/*
 * Response with no fields of its own; everything it carries comes from BaseResponse.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

public class GiftLookResponse extends BaseResponse {
}
