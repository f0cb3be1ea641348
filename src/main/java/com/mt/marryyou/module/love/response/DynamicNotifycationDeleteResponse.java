/*
 * Empty subclass of BaseResponse with no fields or methods of its own.
 */
package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;

public class DynamicNotifycationDeleteResponse extends BaseResponse {
}
