/*
 * Declares nothing of its own; all fields come from BaseResponse.
 */
package com.selmetix.base.response;

public class VoteResponse extends BaseResponse {
}
