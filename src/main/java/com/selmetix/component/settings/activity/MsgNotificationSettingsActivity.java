/*
 * Shows a list of per-type notification switches, loads their current values from the server, and
 * writes a change back when a row is tapped. onCreate builds the fixed row list, starts the load
 * task and wires the adapter to handleEvent. The load listener stores the returned
 * NotificationGroup, and refreshItems copies each of its values into the matching row found by
 * findByKey. handleEvent checks the system notification permission and VIP status, then sends a
 * modified copy of the stored group and adopts it only once the save succeeds.
 */
package com.selmetix.component.settings.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.NotificationUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.adapter.MsgNotificationSettingAdapter;
import com.selmetix.component.settings.bean.NotificationGroup;
import com.selmetix.component.settings.response.GetNotificationSettingResponse;
import com.selmetix.component.settings.response.SetNotificationSettingResponse;
import com.selmetix.component.settings.task.GetNotificationSettingTask;
import com.selmetix.component.settings.task.SetNotificationSettingTask;

import java.util.ArrayList;
import java.util.List;

public class MsgNotificationSettingsActivity extends LifecycleActivity {

	/**
	 * Switches between loading, error and content views; its retry action reruns the load.
	 */
	private LoadingLayout layout_loading;

	private MsgNotificationSettingAdapter mAdapter;
	private GetNotificationSettingTask    mGetNotificationSettingTask;
	private SetNotificationSettingTask    mSetNotificationSettingTask;

	/**
	 * Last settings confirmed by the server; handleEvent edits a copy of it, and refreshItems
	 * reads it into the rows.
	 */
	private NotificationGroup mNotificationGroup;

	@Override
	protected void setTitle() {
		mTitleBar.setTitle("消息通知");
	}

	/**
	 * On success this stores the group, pushes its values into the rows and reveals the list; on
	 * error it shows the error view, whose retry listener set in onCreate repeats the request.
	 */
	private BaseLayout.OnLoadListener<GetNotificationSettingResponse> mGetNotificationSettingListener = new BaseLayout.OnLoadListener<GetNotificationSettingResponse>() {
		@Override
		public void onSuccess(GetNotificationSettingResponse response) {
			mNotificationGroup = response.getItems();
			refreshItems();

			layout_loading.showContent();
		}

		@Override
		public void onError(ErrorBean bean) {
			layout_loading.showError();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.st_activity_msg_notification_settings);
		layout_loading = (LoadingLayout) $(R.id.layout_loading);

		layout_loading.showLoading();
		// The lambda reads the task field only when retry is clicked, so it does not matter that
		// the task is assigned on the next line.
		layout_loading.setRetryListener(v -> mGetNotificationSettingTask.get(mGetNotificationSettingListener));

		mGetNotificationSettingTask = createApiTask(GetNotificationSettingTask.class);
		mGetNotificationSettingTask.get(mGetNotificationSettingListener);

		mSetNotificationSettingTask = createApiTask(SetNotificationSettingTask.class);

		// Rows in display order: spacers, the system-notification row, a note, then one Item per
		// setting. The first Item argument is the key matched by findByKey and by the switch in
		// handleEvent.
		List<DisplayItem> items = new ArrayList<>();
		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));
		items.add(new MsgNotificationSettingAdapter.SystemNotify());

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_8));
		items.add(new MsgNotificationSettingAdapter.Note("如果要开启和关闭DemoApp的推送通知，请在”设置“-”通知“功能中，找到DemoApp进行设置"));

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));
		items.add(new MsgNotificationSettingAdapter.Item("say_hello", "消息通知", "一键打招呼", false, "关闭一键打招呼，将不能收到一键打招呼消息", 0));

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));
		items.add(new MsgNotificationSettingAdapter.Item("dynamic_reply", "动态通知", "评论", false, null, 1));
		items.add(new MsgNotificationSettingAdapter.Item("dynamic_star", "动态通知", "点赞", false, null, 3));

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));
		items.add(new MsgNotificationSettingAdapter.Item("visit", "互动通知", "访问", false, null, 1));
		items.add(new MsgNotificationSettingAdapter.Item("like", "互动通知", "心动", false, null, 3));

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));
		items.add(new MsgNotificationSettingAdapter.Item("hot", "其他通知", "热门炸弹", false, null, 1));
		items.add(new MsgNotificationSettingAdapter.Item("daily", "其他通知", "常规", false, null, 3));

		items.add(new MsgNotificationSettingAdapter.Space(R.dimen.qb_px_16));

		mAdapter = new MsgNotificationSettingAdapter(items, (this::handleEvent));

		RecyclerView mListView = (RecyclerView) $(R.id.mListView);
		mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebinds every row when the screen returns, for example after the system settings screen
		// opened from the permission dialog.
		mAdapter.notifyDataSetChanged();
	}

	private void handleEvent(MsgNotificationSettingAdapter.Item item) {

		// With system notifications off, a row whose open state is false cannot be changed here
		// and the dialog points to system settings instead. Cancelling or dismissing it rebinds
		// the rows so they show their stored state again. Rows that are open pass through.
		if (!NotificationUtil.isNotificationEnabled(getActivity())) {
			if (!item.getOpen()) {
				new AlertDialog.Builder(getActivity())
							   .setContent("您还未开启通知推送，无法设置，请前往“通知”中开启。")
							   .setConfirmLabel("去设置")
							   .setCancelClickListener(v -> mAdapter.notifyDataSetChanged())
							   .setOnCancelListener(dialog -> mAdapter.notifyDataSetChanged())
							   .setConfirmClickListener(v -> AppUtil.startSettings(getActivity()))
							   .create().show();
				return;
			}
		}

		// Edits go to a copy so the stored group keeps the server-confirmed values if the save
		// fails.
		final NotificationGroup notificationGroup = mNotificationGroup.copy();

		// The say_hello setting needs VIP; other users are sent to the VIP center page and nothing
		// is saved.
		if (item.getId().equals("say_hello")) {
			if (!UserInfoUtil.hasVip(getActivity())) {
				ARouter.getInstance()
					   .build("/user/vip_center_activity")
					   .withInt("openPage", 2)
					   .navigation();

				return;
			}
		}

		// Shown before the request; both callbacks below hide it.
		LoadingDialogHelper.showOpLoading(getActivity());

		// A row whose open state is false sends 1 and an open row sends 2, while refreshItems
		// reads 2 as closed. So an open row sends 2, and after success it is shown closed.
		switch (item.getId()) {
			case "daily":
				notificationGroup.setDaily(!item.getOpen() ? 1 : 2);
				break;
			case "dynamic_reply":
				notificationGroup.setDynamic_reply(!item.getOpen() ? 1 : 2);
				break;
			case "dynamic_star":
				notificationGroup.setDynamic_star(!item.getOpen() ? 1 : 2);
				break;
			case "live_city_up":
				notificationGroup.setLive_city_up(!item.getOpen() ? 1 : 2);
				break;
			case "live_like_up":
				notificationGroup.setLive_like_up(!item.getOpen() ? 1 : 2);
				break;
			case "live_start":
				notificationGroup.setLive_start(!item.getOpen() ? 1 : 2);
				break;
			case "say_hello":
				notificationGroup.setSay_hello(!item.getOpen() ? 1 : 2);
				break;
			case "hot":
				notificationGroup.setHot(!item.getOpen() ? 1 : 2);
				break;
			case "visit":
				notificationGroup.setVisit(!item.getOpen() ? 1 : 2);
				break;
			case "like":
				notificationGroup.setLike(!item.getOpen() ? 1 : 2);
				break;
		}

		// On success the copy becomes the stored group and the rows are refreshed from it; on
		// error the stored group is untouched and the rows are only rebound.
		mSetNotificationSettingTask.set(notificationGroup, new BaseLayout.OnLoadListener<SetNotificationSettingResponse>() {
			@Override
			public void onSuccess(SetNotificationSettingResponse response) {
				LoadingDialogHelper.hideOpLoading();
				mNotificationGroup = notificationGroup;
				refreshItems();
			}

			@Override
			public void onError(ErrorBean bean) {
				LoadingDialogHelper.hideOpLoading();
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Sets each row's open flag from the stored group, where any value except 2 means open, so 1
	 * or 0 both show open. A key with no row in the list gets null from findByKey and is skipped.
	 * The method ends with a single rebind.
	 */
	private void refreshItems() {
		int daily = mNotificationGroup.getDaily();
		MsgNotificationSettingAdapter.Item item = findByKey("daily");
		if (item != null) {
			item.setOpen(daily != 2);
		}

		int dynamic_reply = mNotificationGroup.getDynamic_reply();
		item = findByKey("dynamic_reply");
		if (item != null) {
			item.setOpen(dynamic_reply != 2);
		}

		int dynamic_star = mNotificationGroup.getDynamic_star();
		item = findByKey("dynamic_star");
		if (item != null) {
			item.setOpen(dynamic_star != 2);
		}

		int live_city_up = mNotificationGroup.getLive_city_up();
		item = findByKey("live_city_up");
		if (item != null) {
			item.setOpen(live_city_up != 2);
		}

		int live_like_up = mNotificationGroup.getLive_like_up();
		item = findByKey("live_like_up");
		if (item != null) {
			item.setOpen(live_like_up != 2);
		}

		int live_start = mNotificationGroup.getLive_start();
		item = findByKey("live_start");
		if (item != null) {
			item.setOpen(live_start != 2);
		}

		int say_hello = mNotificationGroup.getSay_hello();
		item = findByKey("say_hello");
		if (item != null) {
			item.setOpen(say_hello != 2);
		}

		int hot = mNotificationGroup.getHot();
		item = findByKey("hot");
		if (item != null) {
			item.setOpen(hot != 2);
		}

		int visit = mNotificationGroup.getVisit();
		item = findByKey("visit");
		if (item != null) {
			item.setOpen(visit != 2);
		}

		int like = mNotificationGroup.getLike();
		item = findByKey("like");
		if (item != null) {
			item.setOpen(like != 2);
		}

		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Scans the adapter data in order and returns the first Item whose id equals the key. Rows
	 * that are not Items are ignored, and null is returned when nothing matches.
	 */
	private MsgNotificationSettingAdapter.Item findByKey(String key) {
		List<DisplayItem> data = mAdapter.getData();

		for (int i = 0; i < data.size(); i++) {
			DisplayItem displayItem = data.get(i);
			if (displayItem instanceof MsgNotificationSettingAdapter.Item) {
				MsgNotificationSettingAdapter.Item item = (MsgNotificationSettingAdapter.Item) displayItem;
				if (item.getId().equals(key)) {
					return item;
				}
			}
		}

		return null;
	}
}
