package com.netease.nim.uikit.mu.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks which of my contacts the message search keeps; it carries only the common fields.
 */
public class ContactsFilterRequest extends BaseRequest {
}
