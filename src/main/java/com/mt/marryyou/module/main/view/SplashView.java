/*
 * Callbacks that SplashPresenter makes on the splash screen for channel logo and token login
 * results.
 */
package com.mt.marryyou.module.main.view;

import com.mt.marryyou.common.view.SwitchView;
import com.mt.marryyou.module.main.response.ChannelLogoResponse;
import com.mt.marryyou.module.register.response.LoginResponse;

public interface SplashView extends SwitchView{
    void loadChannelLogoSuccess(ChannelLogoResponse response);

    void loadChannelLogo();

    void onLoginSuccess(LoginResponse loginResponse);

    /**
     * As SplashPresenter sends it, the string is either the server errCode as text or a fixed
     * network-failure message.
     */
    void onLoginError(String s);
}
