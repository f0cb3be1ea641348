/*
 * Paged request type that adds nothing to what PageRequest carries.
 */
package com.selmetix.component.settings.request;

import com.selmetix.base.request.PageRequest;

public class OnlinePushListRequest extends PageRequest {
}
