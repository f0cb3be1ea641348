// Stand-in for the NetEase NIM SDK: the third-party push switch; push registers nothing here, so the switch just succeeds.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    public InvocationFuture<Void> enable(boolean enable) {
        return DoneFuture.success(null);
    }
}
