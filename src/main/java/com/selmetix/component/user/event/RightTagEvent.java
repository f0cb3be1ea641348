package com.selmetix.component.user.event;

/**
 * A child tag on the right was selected (select true) or deselected.
 */
public class RightTagEvent {

    private int postion;
    private boolean select;

    public RightTagEvent(int postion, boolean select) {
        this.postion = postion;
        this.select = select;
    }

    public int getPostion() {
        return postion;
    }

    public boolean isSelect() {
        return select;
    }
}
