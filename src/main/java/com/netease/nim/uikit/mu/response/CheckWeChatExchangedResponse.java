package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * items is the peer's WeChat ID, empty while the two have not exchanged.
 */
public class CheckWeChatExchangedResponse extends BaseResponseT<String> {
}
