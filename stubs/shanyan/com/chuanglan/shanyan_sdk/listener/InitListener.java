// Stand-in for the ShanYan one-click sign-in SDK: the result of starting the SDK.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
