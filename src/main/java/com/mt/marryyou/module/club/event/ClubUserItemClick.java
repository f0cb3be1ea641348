/*
 * Carries the list position of a clicked user item, set once at construction.
 */
package com.mt.marryyou.module.club.event;

/**
 * Desc: 用户item的点击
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
