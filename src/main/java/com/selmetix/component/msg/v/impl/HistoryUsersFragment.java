/*
 * Shows the paged list of users the viewer has chatted with and opens a one-to-one session when a
 * row is clicked. Row clicks arrive as ItemClickEvent on the RxBus, which is subscribed only while
 * the fragment is resumed. The clicked uid is kept in mClickedUid so the chat-check callback set
 * up in onViewCreated can use it. The system notification account and one other fixed account open
 * directly. Any other uid first goes through the chat check, and only a successful check records
 * the chat and opens the session.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.SessionHelper;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.layout.ChatCheckerLayout;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.ChatCheckerResponse;
import com.selmetix.base.task.ChatRecordTask;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.HistoryUserAdapter;
import com.selmetix.component.msg.di.HistoryUsersComponent;
import com.selmetix.component.msg.event.ItemClickEvent;
import com.selmetix.component.msg.request.HistoryUsersRequest;
import com.selmetix.component.msg.response.HistoryUsersResponse;
import com.selmetix.component.msg.v.HistoryUsersView;
import com.selmetix.component.msg.v.impl.presenter.HistoryUsersPresenter;

import rx.Subscription;

public class HistoryUsersFragment extends BasePageFragment<HistoryUsersView, HistoryUsersPresenter,
        HistoryUsersComponent, HistoryUsersResponse> implements HistoryUsersView {
    /**
     * Set in onResume, released in onPause and again in onDestroyView.
     */
    Subscription mClickSubscription;
    ChatCheckerLayout mChatCheckerLayout;
    ChatRecordTask mChatRecordTask;
    /**
     * Each click writes this and the later chat-check success reads it. A second click before the
     * first check returns overwrites it, so the session opens for the latest uid.
     */
    private String mClickedUid;

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        HistoryUsersRequest request = new HistoryUsersRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        // Reuses the same layout as the liked-users list.
        return R.layout.msg_fragment_guanzhu;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return new HistoryUserAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChatRecordTask = new ChatRecordTask(getActivity());
        mChatCheckerLayout = new ChatCheckerLayout(getActivity());
        // The listener is set once, and every checkChat result goes through it, hiding the op
        // dialog in both outcomes. On error no session opens.
        mChatCheckerLayout.setLoadListener(new BaseLayout.OnLoadListener<ChatCheckerResponse>() {
            @Override
            public void onSuccess(ChatCheckerResponse result) {
                LoadingDialogHelper.hideOpLoading();
                if (!TextUtils.isEmpty(mClickedUid)) {
                    //记录自己的聊天记录
                    mChatRecordTask.chatRecord(mClickedUid, false);
                    SessionHelper.startP2PSession(getActivity(), mClickedUid);
                }
            }

            @Override
            public void onError(ErrorBean error) {
                LoadingDialogHelper.hideOpLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        handleRxBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        unsubscribe(mClickSubscription);
    }

    private void handleRxBus() {
        mClickSubscription = RxBus.getInstance().toObservable(ItemClickEvent.class).subscribe(event -> {
            int position = event.getPosition();
            // The event gives only a position, so the item is looked up in the adapter and cast to
            // HistoryUser.
            HistoryUsersResponse.HistoryUser historyUser = (HistoryUsersResponse.HistoryUser) mAdapter.getItem(position);
            mClickedUid = historyUser.getUid();
            //判断是否是系统通知或XHN账号
            if (C.Account.SYSTEM_NOTIFICATION.equals(mClickedUid) || C.Account.XHN.equals(mClickedUid)) {
                SessionHelper.startP2PSession(getActivity(), mClickedUid);
            } else {
                //判断相互是否有聊天
                LoadingDialogHelper.showOpLoading(getActivity());
                mChatCheckerLayout.checkChat(mClickedUid);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe(mClickSubscription);
        // Both helpers are null-checked because only onViewCreated creates them.
        if (mChatRecordTask != null) {
            mChatRecordTask.onDestroy();
        }
        if (mChatCheckerLayout != null) {
            mChatCheckerLayout.onDestroy();
        }
    }
}
