/*
 * An event carrying one wechat string, fixed at construction.
 */
package com.netease.nim.uikit.mu.event;

public class GetWeChatEvent {
    private String wechat;

    public GetWeChatEvent(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat() {
        return wechat;
    }
}
