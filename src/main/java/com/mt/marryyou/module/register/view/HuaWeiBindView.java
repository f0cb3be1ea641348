/*
 * Loading and error view told of a successful HuaWei account bind, with the server response.
 */
package com.mt.marryyou.module.register.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;

public interface HuaWeiBindView extends LoadingErrorView {
    void onBindSuccess(BaseResponse response);
}
