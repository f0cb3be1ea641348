/*
 * Shows a paged list of users marked as not interesting and lets the user undo that mark. It
 * reuses the blacklist screen's layout, empty image and popup layout, relabelling the popup entry
 * in code. Tapping a row's avatar opens the profile, and long pressing opens a menu whose
 * confirmed action shows a loading indicator and calls UndoNoInterestTask.undo. The row is removed
 * only when an UndoNoInterestEvent with a matching uid arrives on RxBus, and the empty state is
 * shown if nothing is left. onDestroyView closes the popup, ends the task and drops the
 * subscription.
 */
package com.selmetix.component.settings.v.impl;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selmetix.component.settings.di.NoInterestListComponent;
import com.selmetix.component.settings.request.NoInterestListRequest;
import com.selmetix.component.settings.response.NoInterestListResponse;
import com.selmetix.component.settings.task.UndoNoInterestTask;
import com.selmetix.component.settings.v.NoInterestListView;
import com.selmetix.component.settings.v.impl.presenter.NoInterestListPresenter;

import rx.Subscription;

public class NoInterestListFragment extends BasePageFragment<NoInterestListView, NoInterestListPresenter, NoInterestListComponent, NoInterestListResponse> implements NoInterestListView {
    /**
     * Created in handleRxBus and released in onDestroyView so events stop touching the adapter
     * after the view is gone.
     */
    Subscription mSubscription;
    /**
     * Built in onViewCreated with the current activity; the confirm handler calls undo on it.
     */
    UndoNoInterestTask mUndoNoInterestTask;
    /**
     * Only the latest menu is kept; every long press overwrites it.
     */
    PopupWindow popupWindow;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Uses its own adapter type, although the layout is shared with the blacklist screen.
        return new NoInterestAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        NoInterestListRequest request = new NoInterestListRequest();
        // The first-page flag is copied into the request as given.
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected void inject() {
        // Hands this fragment to the component for injection.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        // Same layout as the blacklist screen, so both screens share the list and empty-state
        // views.
        return R.layout.st_fragment_blacklist;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Empty-state text is specific to this list, but the image is the blacklist one.
        mLayoutManager.setEmptyText("还没有不感兴趣的人");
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
                // Truncated to ints for comparison with the Rect below.
                int x = (int) e.getX();
                int y = (int) e.getY();
                TimedUser user = (TimedUser) mAdapter.getItem(position);
                ImageView ivAvatar = childView.findViewById(com.selmetix.component.settings.R.id.iv_avatar);

                // get clickable rect for avatar icon
                Rect avatarRect = new Rect(ivAvatar.getLeft(), childView.getTop() + ivAvatar.getTop(),
                        ivAvatar.getRight(), childView.getTop() + ivAvatar.getBottom());
                // whether touch on the icon
                boolean inAvatarRect = avatarRect.contains(x, y);
                // The rect adds the row's top only vertically; a row at top 120 with an avatar
                // from 8 to 56 gives y 128 to 176, and only a touch inside that band and the
                // avatar's x range navigates.
                if (inAvatarRect) {
                    // Opens the user-detail route with the uid wrapped as JSON under
                    // extra_key_json.
                    ARouter.getInstance().build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(user.getUser().getUid()))
                            .navigation();
                }
            }
        });
        mUndoNoInterestTask = new UndoNoInterestTask(getActivity());
        // Registered last, once the adapter and task are ready to handle events.
        handleRxBus();
    }

    /**
     * 处理RxBus事件
     */
    private void handleRxBus() {
        mSubscription = RxBus.getInstance()
                .toObservable(UndoNoInterestTask.UndoNoInterestEvent.class)
                .subscribe(event -> {
                    // Closes the loading indicator for every event, matched or not.
                    LoadingDialogHelper.hideOpLoading();
                    String uid = event.getUid();
                    // -1 marks "not found". The match is located first and removed after the loop,
                    // so the list is never changed while being scanned, and only the first
                    // matching uid is removed.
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
                    // After a removal or a miss, an adapter reporting zero items switches the page
                    // to its empty state; for example, removing the last of one row leaves 0 and
                    // shows the empty view.
                    if (mAdapter.getItemCount() == 0){
                        mLayoutManager.showEmpty();
                    }
                });
    }

    /**
     * Each call inflates a new menu, relabels the shared entry for this action and ties it to a
     * confirmation dialog.
     */
    private void showLongClickMenu(MotionEvent event, View v, TimedUser user) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.st_pop_black, null);
        // Looked up as a TextView here, because the label is replaced for this screen.
        TextView tvDelBlack = inflate.findViewById(R.id.tv_del_black);
        tvDelBlack.setText("解除不感兴趣");
        tvDelBlack.setOnClickListener(clickEvent -> {
            // The menu is closed before the dialog opens.
            popupWindow.dismiss();
            new AlertDialog.Builder(requireContext())
                    .setContent("确定将Ta解除不感兴趣吗")
                    .setConfirmClickListener(dialog -> {
                        // The indicator stays up until handleRxBus sees an event.
                        LoadingDialogHelper.showOpLoading(getActivity());
                        mUndoNoInterestTask.undo(user.getUser().getUid());
                    }).create().show();
        });
        int popupWidth = DisplayUtil.dip2px(getActivity(), 120);
        int PopupHeight = DisplayUtil.dip2px(getActivity(), 120);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The transparent background lets setOutsideTouchable dismiss the menu on an outside tap
        // without drawing anything.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        Drawable bg = getResources().getDrawable(com.netease.nim.uikit.R.drawable.shadow);

        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // NO_GRAVITY makes the touch x and y the popup's direct offset in the window of v.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, (int) event.getX(), (int) event.getY());
    }

    @Override
    public void onDestroyView() {
        // Closes an open menu so its window is not left behind after the view is destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
        // Guards against a view torn down before the task was created.
        if (mUndoNoInterestTask != null){
            mUndoNoInterestTask.onDestroy();
        }
        // Base class helper that stops further bus events.
        unsubscribe(mSubscription);
    }
}
