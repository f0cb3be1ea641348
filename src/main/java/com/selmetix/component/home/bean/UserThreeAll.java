package com.selmetix.component.home.bean;

import com.selmetix.base.bean.BaseUser;

/**
 * The up to three users of one row of a club's user grid; a missing slot is null.
 */
public class UserThreeAll {
    private BaseUser user1;
    private BaseUser user2;
    private BaseUser user3;

    public BaseUser getUser1() {
        return user1;
    }

    public BaseUser getUser2() {
        return user2;
    }

    public BaseUser getUser3() {
        return user3;
    }
}
