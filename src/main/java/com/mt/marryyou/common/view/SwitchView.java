package com.mt.marryyou.common.view;

import com.mt.marryyou.common.response.SwitchConfigResponse;

/**
 * Receives the server's feature switches.
 */
public interface SwitchView extends LoadingErrorView {
    void onGetSwitchConfig(SwitchConfigResponse response);
}
