/*
 * View for password recovery that switches between layouts for phone entry, code check and new
 * password.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.SwitchView;

public interface FindPwdView extends SwitchView {
    /**
     * These values are passed to showLayout to pick the layout shown.
     */
    int TYPE_INPUT_PHONE_LAYOUT = 1;
    int TYPE_INPUT_CODE_LAYOUT = 2;
    int TYPE_INPUT_NEW_PWD_LAYOUT = 3;

    void sendValidateCodeMsg();
    void validateCode();
    void codePass();
    void setNewPwd();
    void resetPwdSuccess();

    void showLoading();
    void showLayout(int type);
}
