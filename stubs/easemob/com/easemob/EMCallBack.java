// Stand-in for the EaseMob 2.x chat SDK: the outcome of a request.
package com.easemob;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
