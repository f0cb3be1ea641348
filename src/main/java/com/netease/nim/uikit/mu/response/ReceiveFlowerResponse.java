/*
 * Response extending BaseResponseT with nothing added, returned by the /user/collect_flower POST.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

public class ReceiveFlowerResponse extends BaseResponseT {
}
