package com.tencent.qcloud.suixinbo.views;

import com.hannesdorfmann.mosby.mvp.g;
import com.tencent.qcloud.suixinbo.response.GiftListResponse;
import com.tencent.qcloud.suixinbo.response.SendGiftResponse;

/**
 * Callbacks GiftPager implements; onLoadGiftsSuccess rebuilds every page from the response.
 */
public interface GiftPagerView extends g {

	void onLoadGiftsSuccess(GiftListResponse response);

	void onNetworkError();

	void showError(String message);

	void onSendGiftSuccess(SendGiftResponse response);

	void onNoEnoughUcoin();

}
