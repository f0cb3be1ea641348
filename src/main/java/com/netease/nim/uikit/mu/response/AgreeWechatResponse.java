package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * items is the peer's WeChat ID once the exchange is agreed.
 */
public class AgreeWechatResponse extends BaseResponseT<String> {
}
