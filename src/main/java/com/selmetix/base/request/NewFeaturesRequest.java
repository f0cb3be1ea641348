package com.selmetix.base.request;

/**
 * 新功能提示开关
 */
public class NewFeaturesRequest extends BaseRequest {
}
