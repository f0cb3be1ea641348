/*
 * Immutable event with one flag: true shows the loading indicator and false hides it.
 */
package com.selmetix.baselib.event;

public class LoadingDialogEvent {

    private boolean show;

    public LoadingDialogEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
