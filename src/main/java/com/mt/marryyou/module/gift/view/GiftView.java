/*
 * Callbacks that GiftPresenter drives: the gift list on success, a bare failure signal for list
 * errors, and the result of giving a gift.
 */
package com.mt.marryyou.module.gift.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.gift.response.GiveGiftResponse;

public interface GiftView extends LoadingErrorView{

    void onLoadGiftsSuccess(GiftsResponse response);

    void onLoadGiftsFaile();

    void onGiveGiftSuccess(GiveGiftResponse response);
}
