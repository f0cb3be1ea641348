/*
 * Persists the three mini-program share settings of a SwitchConfig to app preferences and rebuilds
 * a SwitchConfig from them. store writes the same three keys that get reads, so the two calls
 * round-trip the title, description and cover URL through the preferences held by MYApplication.
 */
package com.mt.marryyou.utils;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.SwitchConfig;

public class SwitchRepo {
    private static final SwitchRepo instance = new SwitchRepo();

    private SwitchRepo() {

    }

    public static SwitchRepo getInstance() {
        return instance;
    }

    /**
     * Builds a new object on each call. Missing keys fall back to "title", "content" and an empty
     * cover URL.
     */
    public SwitchConfig get() {
        SwitchConfig switchConfig = new SwitchConfig();
        switchConfig.setMiniapp_share_title(
                MYApplication.getInstance().readPreference("pref_key_miniapp_title", "title"));
        switchConfig.setMiniapp_share_desc(
                MYApplication.getInstance().readPreference("pref_key_miniapp_content", "content"));
        switchConfig.setMiniapp_share_coverurl(
                MYApplication.getInstance().readPreference("pref_key_miniapp_cover", ""));
        return switchConfig;
    }

    public void store(SwitchConfig switchConfig) {
        MYApplication.getInstance().writePreference("pref_key_miniapp_title", switchConfig.getMiniapp_share_title());
        MYApplication.getInstance().writePreference("pref_key_miniapp_content", switchConfig.getMiniapp_share_desc());
        MYApplication.getInstance().writePreference("pref_key_miniapp_cover", switchConfig.getMiniapp_share_coverurl());
    }
}
