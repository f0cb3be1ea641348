package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Reports that a user of a prefecture was looked at: view_type tells whether the profile, the
 * chat or the WeChat exchange was opened.
 */
public class PrefectureLookedRequest extends BaseRequest {
    public static final int TYPE_USER = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_WECHAT = 3;

    private String to_uid;
    private int pid;
    private int view_type;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }
}
