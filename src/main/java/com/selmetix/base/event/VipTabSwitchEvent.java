/*
 * Carries an int type; the two constants give 0 and 1, but the constructor accepts any int.
 */
package com.selmetix.base.event;

public class VipTabSwitchEvent {
    public static final int TYPE_NORMAL_VIP = 0;//购买普通会员
    public static final int TYPE_GLOD_VIP = 1;//购买金会员
    private int type;

    public VipTabSwitchEvent(int type) {this.type = type;}

    public int getType() {return type;}
}
