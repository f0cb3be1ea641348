/*
 * Shows the user's friends as a paged list, with an empty-state text and a Dagger component built
 * on the application's AppComponent. A tap opens the user detail route with the uid as JSON. A
 * long press opens a popup whose delete entry asks for confirmation and then calls
 * UserFriendDelTask. On success, mDelListener removes the matching row locally and posts
 * UpdateFriendsCountEvent. RxBus agree and refuse events reload the first page. Those two
 * subscriptions and the popup are created after the view exists and are released in onDestroyView.
 */
package com.selmetix.component.msg.v.impl;

import android.graphics.Color;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.AgreeFriendSuccessEvent;
import com.selmetix.base.event.RefuseFriendSuccessEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.recyclerview.RvClickListener;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.UserFriendDelResponse;
import com.selmetix.base.task.UserFriendDelTask;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.MyFriendsAdapter;
import com.selmetix.component.msg.di.DaggerMyFriendsComponent;
import com.selmetix.component.msg.di.MyFriendsComponent;
import com.selmetix.component.msg.event.UpdateFriendsCountEvent;
import com.selmetix.component.msg.request.MyFriendsRequest;
import com.selmetix.component.msg.response.MyFriendsResponse;
import com.selmetix.component.msg.v.MyFriendsView;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsPresenter;

import rx.Subscription;

public class MyFriendsFragment extends BasePageFragment<MyFriendsView, MyFriendsPresenter, MyFriendsComponent, MyFriendsResponse> implements MyFriendsView {
    /**
     * Held so onDestroyView can unsubscribe them; otherwise they would keep calling loadFirstPage
     * after the view is gone.
     */
    private Subscription mAgreeFriendSuccessSubscription;
    private Subscription mRefuseFriendSuccessSubscription;
    private UserFriendDelTask mUserFriendDelTask;
    /**
     * Holds only the most recent popup; each long press replaces it, and the delete handler and
     * onDestroyView dismiss whichever one is current.
     */
    PopupWindow popupWindow;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUserFriendDelTask = new UserFriendDelTask(getActivity());
        mLayoutManager.setEmptyText("暂时没有好友，快去首页寻找好友吧！");

        mPrv.getRefreshableView().addOnItemTouchListener(new RvClickListener(getActivity()) {
            @Override
            public void onItemLongClick(MotionEvent e, View childView, int position) {
                childView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Assumes the item at the pressed position is a MyFriendsResponse.User; any other
                // DisplayItem there throws ClassCastException.
                MyFriendsResponse.User user = (MyFriendsResponse.User) mAdapter.getItem(position);
                showLongClickMenu(e, childView, user);
            }

            @Override
            public void onItemClick(MotionEvent e, View childView, int position) {
                float x = e.getX();
                float y = e.getY();
                MyFriendsResponse.User user = (MyFriendsResponse.User) mAdapter.getItem(position);
                // Opens the detail route with the uid wrapped by AppJsonHelper.getUidJson under
                // the extra_key_json key.
                ARouter.getInstance()
                        .build("/home/user_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getUidJson(user.getUid()))
                        .navigation();
            }
        });


        handleRxBus();
    }

    private void handleRxBus() {
        // Any agree or refuse event reloads from the first page instead of patching the list, so
        // the list comes back in server order.
        mAgreeFriendSuccessSubscription = RxBus.getInstance().toObservable(AgreeFriendSuccessEvent.class)
                .subscribe(agreeFriendSuccessEvent -> loadFirstPage());

        mRefuseFriendSuccessSubscription = RxBus.getInstance().toObservable(RefuseFriendSuccessEvent.class)
                .subscribe(refuseFriendSuccessEvent -> loadFirstPage());
    }

    /**
     * 长按点击
     */
    private void showLongClickMenu(MotionEvent e, View childView, MyFriendsResponse.User user) {

        // Inflating with a null parent means the layout's root parameters are ignored, so the
        // popup takes its size from the WRAP_CONTENT values given to its constructor.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_del, null);
        contentView.findViewById(R.id.tv_del).setOnClickListener(v -> {
            //删除好友
            popupWindow.dismiss();
            new AlertDialog.Builder(requireContext())
                    .setContent("确定将Ta删除吗")
                    .setConfirmClickListener(v1 -> {
                        // The loading dialog opened here is hidden in mDelListener.onSuccess.
                        LoadingDialogHelper.showOpLoading(getActivity());
                        // Integer.parseInt throws NumberFormatException unless the uid string is a
                        // decimal int.
                        mUserFriendDelTask.del(Integer.parseInt(user.getUid()), mDelListener);
                    })
                    .create()
                    .show();

        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        Drawable icon = getResources().getDrawable(com.netease.nim.uikit.R.drawable.shadow);


        popupWindow.setBackgroundDrawable(dw); // 点击外围消失
        popupWindow.setOutsideTouchable(true);


        // The x coordinate is relative to the touched list, while y is the raw screen position.
        // For example, a press at x=120 with rawY=800 places the popup at offset (120, 800) in the
        // window.
        popupWindow.showAtLocation(childView, Gravity.NO_GRAVITY, (int) e.getX(), (int) e.getRawY());
    }

    /**
     * Matches the row to remove by the uid echoed in the response, not by the position that was
     * pressed. Any rows inserted or removed in the meantime therefore do not shift the target.
     */
    private BaseLayout.OnLoadListener<UserFriendDelResponse> mDelListener = new BaseLayout.OnLoadListener<UserFriendDelResponse>() {
        @Override
        public void onSuccess(UserFriendDelResponse userFriendDelResponse) {
            LoadingDialogHelper.hideOpLoading();
            // Stays -1 when no User row carries the returned uid, and that value is still passed
            // to remove.
            int deletePosition = -1;
            // Scans linearly and stops at the first match, so when uids are duplicated only the
            // earliest row is removed.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                DisplayItem item = mAdapter.getItem(i);
                if (item instanceof MyFriendsResponse.User && ((MyFriendsResponse.User) item).getUid().equals(userFriendDelResponse.getUid())) {
                    deletePosition = i;
                    break;
                }
            }
            mAdapter.remove(deletePosition);

            // Lets other screens refresh their friend count after a deletion.
            RxBus.getInstance().post(new UpdateFriendsCountEvent());
        }

        @Override
        public void onError(ErrorBean errorBean) {

        }
    };


    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return new MyFriendsAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        MyFriendsRequest request = new MyFriendsRequest();
        request.setFirstPage(firstPage);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MyFriendsComponent createComponent() {
        // The component depends on the application-wide AppComponent, so BaseApplication must be
        // initialised before this runs.
        MyFriendsComponent component = DaggerMyFriendsComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        return component;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.msg_fragment_my_friends;
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open popup before the view it was anchored to is torn down.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
        unsubscribe(mAgreeFriendSuccessSubscription);
        unsubscribe(mRefuseFriendSuccessSubscription);
    }


}
