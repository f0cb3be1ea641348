/*
 * Empty subclass of BaseResponse; it adds no fields or methods.
 */
package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;

public class DeleteDynamicResponse extends BaseResponse {
}
