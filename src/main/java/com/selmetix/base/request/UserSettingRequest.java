/*
 * Request with no fields; only its class identifies it.
 */
package com.selmetix.base.request;

public class UserSettingRequest extends BaseRequest {
}
