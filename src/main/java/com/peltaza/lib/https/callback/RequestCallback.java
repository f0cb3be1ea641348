/*
 * Success callback for a request, with an optional no-op error hook.
 */
package com.peltaza.lib.https.callback;

/**
 * 成功时
 */
public interface RequestCallback<T> {

    void onSuccess(T data);

    default void onError(int code, String message){
    }
}
