// Stand-in for okhttputils' StringCallback: takes a request's text answer; both the older and the newer (with id) forms of its methods are there.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public void onError(Call call, Exception e, int id) {
        onError(call, e);
    }

    public void onError(Call call, Exception e) {
    }

    public void onResponse(String response, int id) {
        onResponse(response);
    }

    public void onResponse(String response) {
    }

    /** progress runs from 0 to 1 over the total bytes of the request body. */
    public void inProgress(float progress, long total, int id) {
        inProgress(progress);
    }

    public void inProgress(float progress) {
    }
}
