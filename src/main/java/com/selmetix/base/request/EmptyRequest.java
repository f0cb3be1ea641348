/*
 * Request with no fields of its own, usable wherever a BaseRequest is needed.
 */
package com.selmetix.base.request;

public class EmptyRequest extends BaseRequest {
}
