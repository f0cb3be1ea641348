package com.selmetix.base.request;

/**
 * 签约版本请求参数
 */
public class CreateContractRequest extends BaseRequest {
}
