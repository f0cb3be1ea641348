/*
 * Shows a paged list of blacklisted users and lets the user lift a block. BasePageFragment drives
 * loading through getAdapter and buildRequest, while onViewCreated adds a touch listener where a
 * tap on a row's avatar opens that user's profile and a long press opens a popup menu. Choosing
 * the menu entry asks for confirmation, shows a loading indicator and calls UnBlackTask.unblack.
 * The row disappears only later, when an UnBlackEvent with a matching uid arrives on RxBus.
 * onDestroyView tears down the popup, the task and the bus subscription set up in onViewCreated.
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
import com.selmetix.component.settings.adapter.BlackAdapter;
import com.selmetix.component.settings.di.BlackListComponent;
import com.selmetix.component.settings.request.BlackListRequest;
import com.selmetix.component.settings.response.BlackListResponse;
import com.selmetix.component.settings.task.UnBlackTask;
import com.selmetix.component.settings.v.BlackListView;
import com.selmetix.component.settings.v.impl.presenter.BlackListPresenter;

import javax.inject.Inject;

import rx.Subscription;

/**
 * description：黑名单列表
 */
public class BlackListFragment extends BasePageFragment<BlackListView, BlackListPresenter, BlackListComponent, BlackListResponse> implements BlackListView {

    /**
     * Bus subscription created by handleRxBus, kept so onDestroyView can unsubscribe and stop
     * events from reaching the adapter once the view is gone.
     */
    Subscription mUnBlackSubscription;
    /**
     * Built in onViewCreated and ended in onDestroyView; the confirm handler of the popup menu
     * calls unblack on it.
     */
    UnBlackTask mUnBlackTask;
    /**
     * Holds the most recently shown menu; each long press replaces it, so the menu's click handler
     * and onDestroyView act only on the latest popup.
     */
    PopupWindow popupWindow;
    /**
     * Filled by the component's inject call in inject(), through
     * BlackListFragment_MembersInjector.
     */
    @Inject
    BlackListPresenter presenter;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // A new adapter is made each time this is called, bound to the current activity.
        return new BlackAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        BlackListRequest request = new BlackListRequest();
        // The first-page flag from the caller is carried into the request unchanged.
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.st_fragment_blacklist;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Empty-state text and image are set after super.onViewCreated, which prepares
        // mLayoutManager.
        mLayoutManager.setEmptyText("还没有被拉黑的用户");
        mLayoutManager.setEmptyImage(R.drawable.ic_black_list_empty);
        mPrv.getRefreshableView().addOnItemTouchListener(new RvClickListener(getActivity()) {
            @Override
            public void onItemLongClick(MotionEvent e, View childView, int position) {
                childView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Items are cast to TimedUser, so the adapter is expected to hold only TimedUser
                // rows.
                TimedUser user = (TimedUser) mAdapter.getItem(position);
                showLongClickMenu(e, childView, user);
            }

            @Override
            public void onItemClick(MotionEvent e, View childView, int position) {//子view点击事件
                // Touch coordinates are truncated to whole pixels to match the int bounds of Rect.
                int x = (int) e.getX();
                int y = (int) e.getY();
                TimedUser user = (TimedUser) mAdapter.getItem(position);
                ImageView ivAvatar = childView.findViewById(com.selmetix.component.settings.R.id.iv_avatar);

                // get clickable rect for avatar icon
                Rect avatarRect = new Rect(ivAvatar.getLeft(), childView.getTop() + ivAvatar.getTop(),
                        ivAvatar.getRight(), childView.getTop() + ivAvatar.getBottom());
                // whether touch on the icon
                boolean inAvatarRect = avatarRect.contains(x, y);
                // The avatar rect keeps its left and right as measured inside the row but adds the
                // row's top to its top and bottom. For example, a row at top 300 with an avatar
                // spanning 10 to 60 gives y 310 to 360, so a touch at y 330 within the avatar's x
                // range opens the profile. Taps elsewhere on the row do nothing.
                if (inAvatarRect) {
                    // The uid is wrapped as JSON by AppJsonHelper and passed under extra_key_json
                    // to the user-detail route.
                    ARouter.getInstance().build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(user.getUser().getUid()))
                            .navigation();
                }
            }
        });
        // The task is built with the current activity.
        mUnBlackTask = new UnBlackTask(getActivity());
        // Subscribing comes after the touch listener and task exist, because each event is handled
        // against mAdapter.
        handleRxBus();
    }

    /**
     * 处理RxBus事件
     */
    private void handleRxBus() {
        mUnBlackSubscription = RxBus.getInstance()
                .toObservable(UnBlackTask.UnBlackEvent.class)
                .subscribe(event -> {
                    // The indicator shown by the confirm handler is hidden for every event, even
                    // one whose uid is not in the list.
                    hideOpLoadingIndicator();
                    String uid = event.getUid();
                    // Linear scan by uid. Only the first match is removed, and breaking right
                    // after remove stops the loop from running on over the list it just changed.
                    // An empty list or an unknown uid leaves the adapter untouched.
                    for (int i = 0; i < mAdapter.getItems().size(); i++) {
                        TimedUser item = (TimedUser) mAdapter.getItem(i);
                        if (uid.equals(item.getUser().getUid())) {
                            mAdapter.remove(item);
                            break;
                        }
                    }
                });
    }

    /**
     * Each call inflates a fresh popup from st_pop_black, wires its single entry to a confirmation
     * dialog, and shows it at the long-press point.
     */
    private void showLongClickMenu(MotionEvent event, View v, TimedUser user) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.st_pop_black, null);
        View tvDelBlack = inflate.findViewById(R.id.tv_del_black);
        tvDelBlack.setOnClickListener(clickEvent -> {
            // The menu is dismissed first so it does not stay open over the dialog.
            popupWindow.dismiss();
            new AlertDialog.Builder(requireContext())
                    .setContent("确定将Ta解除黑名单吗")
                    .setConfirmClickListener(dialog -> {
                        // The loading indicator stays up until handleRxBus receives an event.
                        LoadingDialogHelper.showOpLoading(getActivity());
                        mUnBlackTask.unblack(user.getUser().getUid());
                    }).create().show();
        });
        int popupWidth = DisplayUtil.dip2px(getActivity(), 120);
        int PopupHeight = DisplayUtil.dip2px(getActivity(), 120);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background has to be set for setOutsideTouchable to dismiss the popup on outside taps.
        // It is fully transparent, so only the inflated layout shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        Drawable bg = getResources().getDrawable(com.netease.nim.uikit.R.drawable.shadow);

        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        // With NO_GRAVITY, the touch x and y are used directly as the popup's offset in the window
        // of v.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, (int) event.getX(), (int) event.getY());
    }

    @Override
    public void onDestroyView() {
        // A still-open menu is dismissed before the view goes, so its window does not outlive the
        // fragment's view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
        // The null check covers a view destroyed before onViewCreated created the task.
        if (mUnBlackTask != null){
            mUnBlackTask.onDestroy();
        }
        // Uses the base class helper to stop bus events once the view is destroyed.
        unsubscribe(mUnBlackSubscription);
    }
}
