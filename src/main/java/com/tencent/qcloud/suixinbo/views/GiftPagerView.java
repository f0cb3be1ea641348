/*
 * View callbacks that GiftPager implements for its presenter: a loaded gift list, a sent gift,
 * errors, and too few coins.
 */
package com.tencent.qcloud.suixinbo.views;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.tencent.qcloud.suixinbo.response.GiftListResponse;
import com.tencent.qcloud.suixinbo.response.SendGiftResponse;

public interface GiftPagerView extends MvpView {

	void onLoadGiftsSuccess(GiftListResponse response);

	void onNetworkError();

	void showError(String message);

	void onSendGiftSuccess(SendGiftResponse response);

	void onNoEnoughUcoin();

}
