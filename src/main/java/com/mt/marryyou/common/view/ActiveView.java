package com.mt.marryyou.common.view;

import com.mt.marryyou.common.bean.ActiveState;

/**
 * Receives the counts of new activity.
 */
public interface ActiveView extends LoadingErrorView {
    void hasNewActive();

    void newActiveSuccess(ActiveState activeState);
}
