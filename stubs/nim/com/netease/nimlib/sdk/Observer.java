// Stand-in for the NetEase NIM SDK: a listener that the SDK calls with each event.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
