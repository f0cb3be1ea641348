/*
 * View for ID number submission that splits the outcome into success, duplicate-ID rejection and
 * other commit errors.
 */
package com.mt.marryyou.module.register.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;

public interface IdNumberAuthView extends LoadingErrorView {
    void onIdCommitSuccess(BaseResponse response);

    void onIdDuplicate(String errorMsg);
    void onIdCommitError(String error);
}
