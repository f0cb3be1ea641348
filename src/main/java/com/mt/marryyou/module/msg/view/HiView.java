/*
 * Callbacks for the hi screen, reporting either the loaded user list or the BaseResponse returned
 * after a hi is sent.
 */
package com.mt.marryyou.module.msg.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.msg.response.HiUsersResponse;

public interface HiView extends LoadingErrorView {
    void onLoadSuccess(HiUsersResponse responses);

    void onSendHiSuccess(BaseResponse response);
}
