/*
 * Request with no fields; its class alone identifies it.
 */
package com.selmetix.base.request;

public class PostTopDayRequest extends BaseRequest {
}
