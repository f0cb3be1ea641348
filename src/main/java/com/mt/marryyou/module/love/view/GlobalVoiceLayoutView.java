/*
 * Mosby MVP view that takes a ShowGlobalVoiceLayoutEvent whole and leaves its handling to the
 * implementation.
 */
package com.mt.marryyou.module.love.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.love.event.ShowGlobalVoiceLayoutEvent;

public interface GlobalVoiceLayoutView extends MvpView {
    void handleShowGlobalVoiceLayoutEvent(ShowGlobalVoiceLayoutEvent event);
}
