/*
 * Registration view that can switch layouts, with callbacks for requesting a validation code, its
 * outcome, and the RegisterResponse after registering.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.SwitchView;
import com.mt.marryyou.module.register.response.RegisterResponse;

public interface RegisterView extends SwitchView {
    void register();

    void getValidateCode();

    void showLoading();

    void onGetCodeSuccess();

    void onGetCodeError(String msg);

    void registerSuccess(RegisterResponse response);
}
