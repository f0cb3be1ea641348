/*
 * Callbacks for privacy settings; hiding settings arrive as four raw strings, with separate
 * success and failure calls per switch.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface PrivacyView extends LoadingErrorView{
    void uploadContactsSuccess(String pr_sw);
    /**
     * The four values are passed on as strings, unparsed.
     */
    void getHidingSettingsSuccess(String visite_sw, String sp_sw, String photo_sw, String pr_sw);
    void getHidingSettingsFaild();
    void switchVisiteFaild();
    void switchVisiteSuccess();
    void switchFriendFaild();
    void switchFriendSuccess();
    void showLoading();
}
