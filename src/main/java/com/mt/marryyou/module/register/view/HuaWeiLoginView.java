/*
 * Loading and error view that receives the HuaWeiLoginResponse once a HuaWei login succeeds.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.register.response.HuaWeiLoginResponse;

public interface HuaWeiLoginView extends LoadingErrorView {
    void onHuaWeiLoginSuccess(HuaWeiLoginResponse response);
}
