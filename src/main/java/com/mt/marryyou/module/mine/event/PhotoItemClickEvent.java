/*
 * Records which photo item was clicked: its position plus the isCover and isAdd flags, all fixed
 * at construction and read through getters.
 */
package com.mt.marryyou.module.mine.event;

/**
 * @描述 照片Item的点击事件
 */
public class PhotoItemClickEvent {
    private boolean isCover;
    private boolean isAdd;
    private int position;

    public PhotoItemClickEvent(boolean isCover, boolean isAdd, int position) {
        this.isCover = isCover;
        this.isAdd = isAdd;
        this.position = position;
    }

    public boolean isCover() {
        return isCover;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getPosition() {
        return position;
    }
}
