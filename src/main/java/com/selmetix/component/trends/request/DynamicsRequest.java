package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:动态首页列表
 */
public class DynamicsRequest extends PageRequest{

}
