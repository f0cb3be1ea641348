package com.selmetix.component.home.request;

import com.selmetix.base.request.PageRequest;

/**
 * Paged request for the users of one prefecture.
 */
public class PrefectureDetailRequest extends PageRequest {
    private int pid;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
