/*
 * Response with no fields of its own beyond BaseResponse.
 */
package com.selmetix.base.response;

public class HasExposureTakeResponse extends BaseResponse {
}
