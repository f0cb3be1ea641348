package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:离线邮箱
 */
public class OfflineListRequest extends PageRequest {

}
