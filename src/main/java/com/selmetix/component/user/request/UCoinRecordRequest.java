package com.selmetix.component.user.request;

import com.selmetix.base.request.PageRequest;

/**
 * 我的gold币记录 Request
 *
 */
public class UCoinRecordRequest extends PageRequest {

}
