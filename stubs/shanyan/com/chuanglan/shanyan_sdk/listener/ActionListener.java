// Stand-in for the ShanYan one-click sign-in SDK: user actions on the sign-in page.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
