package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A visitor (来访) with the time of the last visit (created, in seconds) and how many times he came (num).
 */
public class TimedLaiFangUser implements Serializable, DisplayItem {
    private TimedUser.User user;
    private long created;
    private int num;

    public TimedUser.User getUser() {
        return user;
    }

    public void setUser(TimedUser.User user) {
        this.user = user;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
