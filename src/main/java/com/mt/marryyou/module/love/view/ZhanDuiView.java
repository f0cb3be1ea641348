/*
 * Loading-error view with a single callback delivering a ZhanDuiResponse.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.love.response.ZhanDuiResponse;

public interface ZhanDuiView extends LoadingErrorView {
    void onZhanDuiSuccess(ZhanDuiResponse response);
}
