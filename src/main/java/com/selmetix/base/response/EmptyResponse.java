/*
 * Response with no fields, usable wherever a BaseResponse is needed.
 */
package com.selmetix.base.response;

public class EmptyResponse extends BaseResponse {
}
