/*
 * Paged request for the friends list; every field comes from PageRequest.
 */
package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

public class MyFriendsRequest extends PageRequest {
}
