/*
 * Paged request for history users that adds nothing to PageRequest's inherited fields.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

public class HistoryUsersRequest extends PageRequest {


}
