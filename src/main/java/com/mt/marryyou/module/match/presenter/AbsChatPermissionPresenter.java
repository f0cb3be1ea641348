/*
 * Presenter type for views implementing AbsChatPermissionView, built on DefaultPresenter.
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.match.view.AbsChatPermissionView;

public class AbsChatPermissionPresenter extends DefaultPresenter<AbsChatPermissionView> {
    /**
     * 检测聊天权限
     */
    public void checkChatPermission() {

    }
}
