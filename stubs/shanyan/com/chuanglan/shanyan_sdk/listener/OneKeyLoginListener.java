// Stand-in for the ShanYan one-click sign-in SDK: the result of a one-click sign-in.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
