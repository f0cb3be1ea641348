/*
 * A BaseResponse subtype with an empty body, relying on inherited members.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;

public class DynamicsNotUserResponse extends BaseResponse {
}
