/*
 * Callbacks a presenter uses to drive the blacklist screen: loading, error text, the loaded list,
 * and the list after an unblock.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.module.mine.bean.BlackUserInfo;

import com.hannesdorfmann.mosby.mvp.MvpView;
import java.util.List;

public interface BlackListView extends MvpView {
    void loadBlackSuccess(List<BlackUserInfo> blackUserInfos);

    void showError(String text);

    void showLoading();

    void unBlackUserSuccess(List<BlackUserInfo> blackUserInfos);
}
