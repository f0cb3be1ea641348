/*
 * Fetches the server's switch configuration and saves it for the rest of the app. On a zero err
 * code, each setting is written under its own preference key and the whole config is stored in
 * SwitchRepo. Only after that is an attached view notified. Non-zero codes are ignored without any
 * callback, and network errors go to showError.
 */
package com.mt.marryyou.common.presenter;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.SwitchApi;
import com.mt.marryyou.common.response.SwitchConfigResponse;
import com.mt.marryyou.common.view.SwitchView;
import com.mt.marryyou.utils.SwitchRepo;
import com.selmetix.baselib.C;

public class SwitchPresenter<V extends SwitchView> extends DefaultPresenter<V> {
    protected String smsSwitch = "0";

    public SwitchPresenter() {
    }

    public void getSwitchConfig() {
        SwitchApi.getInstance().getSwitchConfig(new SwitchApi.SwitchListener() {
            @Override
            public void onSuccess(SwitchConfigResponse response) {
                // Settings are saved even when no view is attached, so the config is stored after
                // the screen has gone.
                if (response.getErrCode() == 0) {
                    // Code that reads these preferences must use the same literal keys. Values
                    // concatenated with "" are stored in their string form; for example, a value
                    // of 2 becomes "2".
                    MYApplication.getInstance().writePreference("PREF_KEY_SWITCH_SMMCHANNEL",
                            response.getSwitchConfig().getSmsChannel() + "");
                    MYApplication.getInstance().writePreference("PREF_KEY_SWITCH_ENCRYPT_KEY"
                            , response.getSwitchConfig().getEncryptKey());
                    MYApplication.getInstance().writePreference("PREF_KEY_SWITCH_SIGN_KEY"
                            , response.getSwitchConfig().getSignKey());
                    MYApplication.getInstance().writePreference("smaple_video_woman_url",
                            response.getSwitchConfig().getVideo_sample_woman_url());
                    MYApplication.getInstance().writePreference("smaple_video_man_url",
                            response.getSwitchConfig().getVideo_sample_man_url());
                    MYApplication.getInstance().writePreference("hunt_search_field_abode_is_free",
                            response.getSwitchConfig().getCodeQueryAbode() + "");

                    // This value, code_coffee_show and HAND_IN_HAND_NUM are written without
                    // concatenation, so their stored form depends on the getter's type.
                    MYApplication.getInstance().writePreference("code_journey", response.getSwitchConfig().getCodeJourney());
                    MYApplication.getInstance().writePreference("code_coffee_show", response.getSwitchConfig().getClub_switch());
                    MYApplication.getInstance().writePreference("code_yi_yuan_show", response.getSwitchConfig().getHuawei_auth() + "");
                    MYApplication.getInstance().writePreference(C.PREF_KEY.HAND_IN_HAND_NUM, response.getSwitchConfig().getHandInHandNum());
                    MYApplication.getInstance().writePreference("start_btns", response.getSwitchConfig().getCode_login_reg() + "");
                    MYApplication.getInstance().writePreference("special_day",response.getSwitchConfig().getSpecialDay()+"");
                    MYApplication.getInstance().writePreference("switch_open_video",response.getSwitchConfig().getIs_open_video()+"");
                    MYApplication.getInstance().writePreference("switch_three_elements",response.getSwitchConfig().getAndroid_three_elements() + "");
                    // The whole config object is kept in SwitchRepo in addition to the individual
                    // preference values.
                    SwitchRepo.getInstance().store(response.getSwitchConfig());
                    // The view is told last, after the preferences and SwitchRepo have been
                    // written.
                    if (isViewAttached()) {
                        getView().onGetSwitchConfig(response);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

}
