/*
 * Callbacks for editing interests: a boolean loading toggle, the loaded UserInterestResponse, and
 * a handler for InterestChangeEvent.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.event.InterestChangeEvent;
import com.mt.marryyou.module.mine.response.UserInterestResponse;

public interface EditInterestView extends LoadingErrorView{
    /**
     * Takes a flag, so the same call both shows and hides the loading state.
     */
    void showLoading(boolean isLoading);
    void loadInterestSuccess(UserInterestResponse response);
    void handleInterestChangeEvent(InterestChangeEvent event);
}
