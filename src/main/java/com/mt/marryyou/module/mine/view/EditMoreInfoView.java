/*
 * Extends the shared loading and error view with a save trigger, its success callback and
 * showLoading for more-info editing.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface EditMoreInfoView extends LoadingErrorView {
    void saveMoreInfo();

    void saveMoreInfoSuccess();

    void showLoading();
}
