// Stand-in for the NetEase NIM SDK: tells the registered observers about online-status changes.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> online = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        MsgServiceObserve.register(online, observer, register);
    }

    void notifyStatus(StatusCode code) {
        MsgServiceObserve.deliver(online, code);
    }
}
