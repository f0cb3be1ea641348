// Stand-in for the NetEase NIM SDK: the OPPO app push service; push registers nothing here, so no message arrives.
package com.netease.nimlib.sdk.mixpush;

public class OppoAppPushMessageService extends OppoPushMessageService {
}
