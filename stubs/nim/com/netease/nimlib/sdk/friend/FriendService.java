// Stand-in for the NetEase NIM SDK: the IM blacklist lives on the IM server, which is not here; the app's own server keeps its list.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class FriendService {
    public InvocationFuture<Void> addToBlackList(String account) {
        return DoneFuture.success(null);
    }
}
