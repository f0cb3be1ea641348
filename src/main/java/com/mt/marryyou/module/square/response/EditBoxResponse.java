/*
 * Reply to editing or renewing a box; only BaseResponse's errCode and errMsg are read.
 */
package com.mt.marryyou.module.square.response;

import com.selmetix.base.response.BaseResponse;

public class EditBoxResponse extends BaseResponse {
}
