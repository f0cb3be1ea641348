/*
 * Paged request type that adds no fields of its own to PageRequest.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.PageRequest;

public class BlackListRequest extends PageRequest {
}
