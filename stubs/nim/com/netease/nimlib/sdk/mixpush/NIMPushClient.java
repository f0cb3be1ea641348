// Stand-in for the NetEase NIM SDK: push registers nothing here, so no push is handed to the app's handler.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
    }
}
