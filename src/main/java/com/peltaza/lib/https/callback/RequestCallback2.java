/*
 * Like RequestCallback, but onSuccess returns a boolean to its caller.
 */
package com.peltaza.lib.https.callback;

/**
 * 成功时
 */
public interface RequestCallback2<T> {

    boolean onSuccess(T data);

    default void onError(int code, String message){
    }
}
