package com.mt.marryyou.module.love.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.module.love.event.ShowGlobalVoiceLayoutEvent;
import com.mt.marryyou.module.love.view.GlobalVoiceLayoutView;

import de.greenrobot.event.EventBus;

/**
 * Hands the "show the global voice layout" event to the screen in front: it listens only between
 * onResume and onPause.
 */
public class GlobalVoiceLayoutPresenter extends MvpBasePresenter<GlobalVoiceLayoutView> {

    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ShowGlobalVoiceLayoutEvent event) {
        if (isViewAttached()) {
            getView().handleShowGlobalVoiceLayoutEvent(event);
        }
    }
}
