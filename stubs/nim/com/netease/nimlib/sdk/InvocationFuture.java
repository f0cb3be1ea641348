// Stand-in for the NetEase NIM SDK: the handle of a request, whose callback gets its result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
