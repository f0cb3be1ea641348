/*
 * Carries an int type; the three TYPE_ constants name the values 1 to 3, but the constructor
 * accepts any int.
 */
package com.selmetix.base.event;

public class SwitchGoldPkgEvent {

    public static final int TYPE_GOLD_PKG = 1;
    public static final int TYPE_UPGRADE_PKG = 2;
    public static final int TYPE_GOLD_REPAY = 3;

    private int type;

    public SwitchGoldPkgEvent(int type) {this.type = type;}

    public int getType() {return type;}
}
