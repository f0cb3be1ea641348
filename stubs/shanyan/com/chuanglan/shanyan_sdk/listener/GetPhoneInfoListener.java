// Stand-in for the ShanYan one-click sign-in SDK: the result of the carrier pre-check.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
