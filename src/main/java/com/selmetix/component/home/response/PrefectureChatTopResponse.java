/*
 * Response whose payload reuses the Top type nested in PrefectureChatListResponse.
 */
package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;

public class PrefectureChatTopResponse extends BaseResponseT<PrefectureChatListResponse.Top> {
}
