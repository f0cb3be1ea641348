/*
 * Shows a paged list of users with online reminders and lets the user cancel a reminder. It reuses
 * the blacklist layout and empty image and the not-interested adapter. Unlike the other two lists,
 * a tap anywhere on a row opens the profile. A confirmed long-press menu shows a loading indicator
 * and calls UndoOnlinePushTask.undo. The row is removed when a matching UndoOnlinePushEvent
 * arrives on RxBus, with the empty state shown once nothing is left. onDestroyView ends the task,
 * closes the popup and drops the subscription.
 */
package com.selmetix.component.settings.v.impl;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.recyclerview.RvClickListener;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.adapter.NoInterestAdapter;
import com.selmetix.component.settings.di.OnlinePushListComponent;
import com.selmetix.component.settings.request.OnlinePushListRequest;
import com.selmetix.component.settings.response.OnlinePushListResponse;
import com.selmetix.component.settings.task.UndoOnlinePushTask;
import com.selmetix.component.settings.v.OnlinePushListView;
import com.selmetix.component.settings.v.impl.presenter.OnlinePushListPresenter;

import rx.Subscription;

public class OnlinePushListFragment extends BasePageFragment<OnlinePushListView, OnlinePushListPresenter, OnlinePushListComponent, OnlinePushListResponse> implements OnlinePushListView {
    /**
     * Set in handleRxBus and released in onDestroyView.
     */
    Subscription mSubscription;
    /**
     * Created in onViewCreated; the confirm handler calls undo on it.
     */
    UndoOnlinePushTask mUndoOnlinePushTask;
    /**
     * Each long press overwrites this with a new menu.
     */
    PopupWindow popupWindow;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Reuses the not-interested adapter for rows of this list.
        return new NoInterestAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        OnlinePushListRequest request = new OnlinePushListRequest();
        // The first-page flag is passed through unchanged.
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        // Shares the blacklist layout and its list and empty-state views.
        return R.layout.st_fragment_blacklist;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text is specific to this list; the image is the blacklist one.
        mLayoutManager.setEmptyText("还没有上线提醒用户");
        mLayoutManager.setEmptyImage(R.drawable.ic_black_list_empty);
        mPrv.getRefreshableView().addOnItemTouchListener(new RvClickListener(getActivity()) {
            @Override
            public void onItemLongClick(MotionEvent e, View childView, int position) {
                childView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Items are cast to TimedUser, the row type this adapter is expected to hold.
                TimedUser user = (TimedUser) mAdapter.getItem(position);
                showLongClickMenu(e, childView, user);
            }

            @Override
            public void onItemClick(MotionEvent e, View childView, int position) {//子view点击事件
                // No hit test here, so any tap on the row navigates with the uid as JSON under
                // extra_key_json.
                TimedUser user = (TimedUser) mAdapter.getItem(position);
                ARouter.getInstance().build("/home/user_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getUidJson(user.getUser().getUid()))
                        .navigation();
            }
        });
        mUndoOnlinePushTask = new UndoOnlinePushTask(getActivity());
        // Subscribed once the adapter and task exist.
        handleRxBus();
    }

    /**
     * 处理RxBus事件
     */
    private void handleRxBus() {
        mSubscription = RxBus.getInstance()
                .toObservable(UndoOnlinePushTask.UndoOnlinePushEvent.class)
                .subscribe(event -> {
                    // Every event closes the loading indicator, even one whose uid is not listed.
                    LoadingDialogHelper.hideOpLoading();
                    String uid = event.getUid();
                    // The first matching index is found, then removed after the loop so the list
                    // is not changed mid-scan. -1 means no match, and the adapter is left as is.
                    int index = -1;
                    for (int i = 0; i < mAdapter.getItems().size(); i++) {
                        TimedUser item = (TimedUser) mAdapter.getItem(i);
                        if (uid.equals(item.getUser().getUid())) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1) {
                        mAdapter.remove(index);
                    }
                    // A count of zero switches the page to its empty state, whether or not this
                    // event removed a row.
                    if (mAdapter.getItemCount() == 0){
                        mLayoutManager.showEmpty();
                    }
                });
    }

    /**
     * Inflates a fresh menu, relabels its entry for this action and binds it to a confirmation
     * dialog.
     */
    private void showLongClickMenu(MotionEvent event, View v, TimedUser user) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.st_pop_black, null);
        TextView tvDelBlack = inflate.findViewById(R.id.tv_del_black);
        tvDelBlack.setText("解除上线提醒");
        tvDelBlack.setOnClickListener(clickEvent -> {
            // The menu is closed before the dialog is shown.
            popupWindow.dismiss();
            new AlertDialog.Builder(requireContext())
                    .setContent("确定将Ta解除上线提醒吗")
                    .setConfirmClickListener(dialog -> {
                        // The indicator remains until handleRxBus receives an event.
                        LoadingDialogHelper.showOpLoading(getActivity());
                        mUndoOnlinePushTask.undo(user.getUser().getUid());
                    }).create().show();
        });
        int popupWidth = DisplayUtil.dip2px(getActivity(), 120);
        int PopupHeight = DisplayUtil.dip2px(getActivity(), 120);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A transparent background is set so setOutsideTouchable can dismiss the menu on outside
        // taps.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        Drawable bg = getResources().getDrawable(com.netease.nim.uikit.R.drawable.shadow);

        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // With NO_GRAVITY, the touch x and y are the popup's direct offset in the window of v.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, (int) event.getX(), (int) event.getY());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before the task was created.
        if (mUndoOnlinePushTask != null){
            mUndoOnlinePushTask.onDestroy();
        }
        // Closes a menu that is still showing when the view is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Base class helper that stops further bus events.
        unsubscribe(mSubscription);
    }
}
