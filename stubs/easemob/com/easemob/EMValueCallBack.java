// Stand-in for the EaseMob 2.x chat SDK: the outcome of a request that returns a value.
package com.easemob;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String message);
}
