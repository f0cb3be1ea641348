/*
 * Callbacks for a list screen of BlackUserInfo entries; both success calls deliver a whole list.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.mine.bean.BlackUserInfo;

import java.util.List;

public interface BlackDynamicView extends MvpView{
    void loadBlackSuccess(List<BlackUserInfo> lists);
    void unBlackUserSuccess(List<BlackUserInfo> lists);
    void showLoading();
    /**
     * Errors arrive only as a message string, with no code.
     */
    void showError(String msg);
}
