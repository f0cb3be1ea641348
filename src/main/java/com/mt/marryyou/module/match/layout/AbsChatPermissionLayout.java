/*
 * A Mosby MVP frame layout that acts as its own AbsChatPermissionView. checkChatPermission
 * forwards to the presenter. The result callbacks noPermission, hasPermission and showError have
 * empty bodies, so this class reacts to none of them unless a subclass overrides them.
 */
package com.mt.marryyou.module.match.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.mt.marryyou.module.match.presenter.AbsChatPermissionPresenter;
import com.mt.marryyou.module.match.view.AbsChatPermissionView;

public class AbsChatPermissionLayout extends MvpFrameLayout<AbsChatPermissionView,
        AbsChatPermissionPresenter> implements AbsChatPermissionView {

    public AbsChatPermissionLayout(Context context) {
        super(context);
    }

    public AbsChatPermissionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsChatPermissionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AbsChatPermissionPresenter createPresenter() {
        return null;
    }

    @Override
    public void checkChatPermission() {
        // presenter is the field Mosby fills from createPresenter when it sets up this layout.
        presenter.checkChatPermission();
    }

    @Override
    public void noPermission(int errCode) {

    }

    @Override
    public void hasPermission(String operationType) {

    }

    @Override
    public void showError(String msg) {

    }
}
