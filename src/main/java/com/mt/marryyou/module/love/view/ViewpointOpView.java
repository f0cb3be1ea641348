/*
 * Receives the outcomes of zan and cai operations on a viewpoint, each as its own response type,
 * with no fail callbacks declared.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.love.response.PkCaiResponse;
import com.mt.marryyou.module.love.response.PkZanResponse;

public interface ViewpointOpView extends LoadingErrorView {
    void onZanSuccess(PkZanResponse response);

    void onCaiSuccess(PkCaiResponse response);
}
