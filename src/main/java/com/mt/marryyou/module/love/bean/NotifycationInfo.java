/*
 * Serializable wrapper around one DynamicNotifycationUserBasic, stored in basic and null until
 * set.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class NotifycationInfo implements Serializable {
    private DynamicNotifycationUserBasic basic;

    public DynamicNotifycationUserBasic getBasic() {
        return basic;
    }

    public void setBasic(DynamicNotifycationUserBasic basic) {
        this.basic = basic;
    }
}
