/*
 * Carries the int position of a clicked item, fixed once constructed since there is no setter.
 */
package com.selmetix.component.home.event;

/**
 * @ Description:俱乐部的点击
 */
public class ClubUserItemClick {
    private int position;
    public ClubUserItemClick(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
