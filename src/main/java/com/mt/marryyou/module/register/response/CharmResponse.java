/*
 * Adds no fields to the base response; it only gives this reply its own type.
 */
package com.mt.marryyou.module.register.response;

import com.selmetix.base.response.BaseResponse;

public class CharmResponse extends BaseResponse {
}
