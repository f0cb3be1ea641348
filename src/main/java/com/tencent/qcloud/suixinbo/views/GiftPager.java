/*
 * Shows a paged grid of gifts, eight per page, with dot indicators below it. The user can pick one
 * gift and send it, or open a recharge flow. setToken stores the token and live id, asks the
 * presenter for the gift list and refreshes the coin count. The presenter answers through the
 * GiftPagerView callbacks, and onLoadGiftsSuccess rebuilds the pages, grids and dots. A tap in any
 * grid records one page/position selection shared by all grids; the send button reads it to build
 * the request, and results go out to other components as EventBus events.
 */
package com.tencent.qcloud.suixinbo.views;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.adapters.GiftAdapter;
import com.tencent.qcloud.suixinbo.adapters.GiftPagerAdapter;
import com.mt.marryyou.module.gift.bean.Gift;
import com.tencent.qcloud.suixinbo.event.DismissGiftDialogEvent;
import com.tencent.qcloud.suixinbo.event.LaunchBuyUcoinActivityEvent;
import com.tencent.qcloud.suixinbo.event.SendGiftSuccessEvent;
import com.tencent.qcloud.suixinbo.event.UcoinNotEnoughEvent;
import com.tencent.qcloud.suixinbo.presenters.GiftPagerPresenter;
import com.tencent.qcloud.suixinbo.response.GiftListResponse;
import com.tencent.qcloud.suixinbo.response.SendGiftResponse;
import com.tencent.qcloud.suixinbo.widget.UcoinCountLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPager extends MvpFrameLayout<GiftPagerView, GiftPagerPresenter> implements View.OnClickListener, GiftPagerView{

	private ViewPager pager;
	private List<GridView> viewList;
	private GiftPagerAdapter mGiftPagerAdapter;
	private List<List<Gift>> data;
	private UcoinCountLayout layout_ucoin;
	private LinearLayout ll_dots;
	private List<View> dotViews;

	/**
	 * Page and in-page position of the selected gift. -1 in both means nothing is selected, and
	 * the send button checks this before indexing into data.
	 */
	private int currentSelectedPage = -1;
	private int currentSelectedPosition =-1;

	private String mToken;

	private String mLiveId;

	private  int pageCount; // 页数


	public GiftPager(Context context) {
		super(context);
		init();
	}

	public GiftPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GiftPager(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init(){
		inflate(getContext(), R.layout.live_gift_pager, this);
		pager = (ViewPager) findViewById(R.id.pager);

		findViewById(R.id.tv_send_gift).setOnClickListener(this);
		layout_ucoin = (UcoinCountLayout) findViewById(R.id.layout_ucoin);

		findViewById(R.id.tv_recharge).setOnClickListener(this);

		ll_dots = (LinearLayout) findViewById(R.id.ll_dots);



		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				for (int i = 0; i < dotViews.size(); i++) {
					if (i == position) {
						dotViews.get(position).setBackgroundResource(R.drawable.dot_seleced);
					} else {
						dotViews.get(i).setBackgroundResource(R.drawable.dot_normal);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

	/**
	 * Call this before any send, since both values go into the send request. Each call reloads the
	 * gift list, which resets any selection.
	 */
	public void setToken(String token, String liveId){

		this.mToken = token;

		this.mLiveId = liveId;

		loadGifts();

		layout_ucoin.getUcoinCount(token);
	}

	private void loadGifts() {

		// The presenter may not exist yet when this runs, so it is created on demand before the
		// request.
		if(presenter == null)
			presenter = createPresenter();

		presenter.loadGifts(buildParamsMap());
	}

	private Map<String, String> buildParamsMap() {
		Map<String, String> params = new HashMap<>();
		params.put("token", mToken);
		params.put("version", "1.7");
		return params;
	}


	@Override
	public GiftPagerPresenter createPresenter() {

		return new GiftPagerPresenter();
	}

	@Override
	public void onLoadGiftsSuccess(GiftListResponse response) {

		List<Gift> gifts = response.getGiftList().getGiftList();

		// The page count is the ceiling of size/8. For 19 gifts, 19/8 = 2 with remainder 3, so
		// there are 3 pages and the last holds gifts 16 to 18. With no gifts there are no pages,
		// grids or dots.
		pageCount = gifts.size() / 8; // 每页8个

		int i = gifts.size() % 8;

		if (i > 0) {
			pageCount++;
		}

		// Lists, selection and dots are all rebuilt from scratch, so a reload never mixes old
		// pages, dots or selection with the new list.
		data = new ArrayList<>();
		viewList = new ArrayList<>();
		currentSelectedPage = -1;
		currentSelectedPosition = -1;
		ll_dots.removeAllViews();
		dotViews = new ArrayList<>();

		for (int j = 0; j < pageCount; j++) {

			List<Gift> pageList = new ArrayList<>();

			for (int k = 0; k < 8; k++) {

				if ( j * 8 + k < gifts.size() )
					pageList.add(gifts.get(j * 8 + k));

			}

			data.add(pageList); // 数据

			final GridView gridView = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.grid_view, null, false);

			final GiftAdapter adapter = new GiftAdapter(getContext(), R.layout.item_gift, pageList);

			gridView.setAdapter(adapter);

			// The page index tag lets the click handler tell this grid apart from the other pages.
			gridView.setTag(j);

			final int currentPage = j;

			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// The selection is cleared first and is recorded again only when
					// setSelectedItemPosition returns true; otherwise the tap leaves nothing
					// selected.
					currentSelectedPage = -1;
					currentSelectedPosition = -1;

					if (adapter.setSelectedItemPosition(position)) {
						currentSelectedPage = currentPage;
						currentSelectedPosition = position;
					}


					// Only one gift may be selected across all pages, so the adapter of every
					// other page drops its selection.
					for (int i1 = 0; i1 < pageCount; i1++) {
						GridView g = viewList.get(i1);
						if (g.getTag() != gridView.getTag()) {
							((GiftAdapter) g.getAdapter()).clearSelectedItemPosition();
						}
					}

				}
			});

			viewList.add(gridView); // 页

			ImageView dot = new ImageView(getContext());

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			params.rightMargin = DisplayUtil.dip2px(getContext(), 15.0F);

			// The first dot starts highlighted because the pager opens on page 0; onPageSelected
			// moves the highlight after that.
			if(j == 0)
				dot.setBackgroundResource(R.drawable.dot_seleced);
			else
				dot.setBackgroundResource(R.drawable.dot_normal);

			ll_dots.addView(dot, params);

			dotViews.add(j, dot);

		}

		mGiftPagerAdapter = new GiftPagerAdapter(getContext(), viewList);

		pager.setAdapter(mGiftPagerAdapter);

	}

	@Override
	public void onNetworkError() {

	}

	@Override
	public void showError(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSendGiftSuccess(SendGiftResponse response) {

		EventBus.getDefault().post(new SendGiftSuccessEvent(response.getGiftInfo()));

		layout_ucoin.updateUcoin(response.getGiftInfo().getGiftValue());

	}

	@Override
	public void onNoEnoughUcoin() {
		EventBus.getDefault().post(new UcoinNotEnoughEvent());
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();


		if(id == R.id.tv_send_gift){
			// Both indices must be set. They address data, the per-page lists built alongside the
			// grids, so page and position lead straight to the chosen Gift.
			if(currentSelectedPage != -1 && currentSelectedPosition != -1){
				Gift gift = data.get(currentSelectedPage).get(currentSelectedPosition);
				presenter.sendGift(buildSendGiftParamsMap(gift));
			}else{
				ToastUtil.showToast(getContext(), "请选择需要发送的礼物");
			}
		}else if(id == R.id.tv_recharge){

			// Recharge first posts the request to open the coin purchase screen, then one to
			// dismiss the gift dialog.
			EventBus.getDefault().post(new LaunchBuyUcoinActivityEvent());
			EventBus.getDefault().post(new DismissGiftDialogEvent());

		}


	}

	/**
	 * Uses the same token and version as the list request, plus the live id from setToken and the
	 * chosen gift's id.
	 */
	private Map<String, String> buildSendGiftParamsMap(Gift gift) {
		Map<String, String> params = new HashMap<>();
		params.put("token", mToken);
		params.put("version", "1.7");
		params.put("live_id", mLiveId);
		params.put("gift_id", gift.getId());
		return params;
	}




}
