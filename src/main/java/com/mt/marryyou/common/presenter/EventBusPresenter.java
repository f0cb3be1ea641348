package com.mt.marryyou.common.presenter;

import com.mt.marryyou.common.view.LoadingErrorView;

import de.greenrobot.event.EventBus;

/**
 * A presenter that receives EventBus events (its onEventMainThread methods) while a view is
 * attached.
 */
public class EventBusPresenter<V extends LoadingErrorView> extends DefaultPresenter<V> {

    @Override
    public void attachView(V view) {
        super.attachView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }
}
