package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponse;

/**
 * Whether the exposure dialog may show is told by the response code alone.
 */
public class GetExposureDialogResponse extends BaseResponse {
}
