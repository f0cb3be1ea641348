/*
 * Shows a paged list of requests through FriendsRequestAdapter, using its own Dagger component
 * built on the application component. After the view is created it subscribes to RxBus agree and
 * refuse events. Each event hides the operation loading dialog, updates the status of the first
 * row whose uid matches, and then reloads the first page. Both subscriptions are kept in fields so
 * onDestroyView can release them.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.view.View;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.AgreeFriendSuccessEvent;
import com.selmetix.base.event.RefuseFriendSuccessEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FriendsRequestAdapter;
import com.selmetix.component.msg.di.DaggerFriendsRequestComponent;
import com.selmetix.component.msg.di.FriendsRequestComponent;
import com.selmetix.component.msg.request.FriendsRequestRequest;
import com.selmetix.component.msg.response.FriendsRequestResponse;
import com.selmetix.component.msg.response.MyFriendsResponse;
import com.selmetix.component.msg.v.FriendsRequestView;
import com.selmetix.component.msg.v.impl.presenter.FriendsRequestPresenter;

import rx.Subscription;

public class FriendsRequestFragment extends BasePageFragment<FriendsRequestView, FriendsRequestPresenter,
        FriendsRequestComponent, FriendsRequestResponse>
        implements FriendsRequestView {

    private Subscription mAgreeFriendSuccessSubscription;
    private Subscription mRefuseFriendSuccessSubscription;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return new FriendsRequestAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        FriendsRequestRequest request = new FriendsRequestRequest();
        // The category value is fixed for every page request, first or later.
        request.setCate(2);
        request.setFirstPage(isFirstPage);
        return request;
    }


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected FriendsRequestComponent createComponent() {
        // Wires this screen's component to the application-wide component, which supplies the
        // dependencies that inject() fills in.
        return DaggerFriendsRequestComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.msg_fragment_my_friends;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets this screen's empty-state text on the base fragment's layout manager once super has
        // set up the view.
        mLayoutManager.setEmptyText("暂时没有好友请求");
        handleRx();
    }

    private void handleRx() {
        mAgreeFriendSuccessSubscription = RxBus.getInstance()
                .toObservable(AgreeFriendSuccessEvent.class)
                .subscribe(event -> {
                    // Hidden first, whether or not a matching row is found among the current
                    // items.
                    LoadingDialogHelper.hideOpLoading();
                    String uid = event.getUid();
                    // Linear scan over the loaded items: rows that are not MyFriendsResponse.User
                    // are skipped, and the loop stops at the first uid match, so any later
                    // duplicate keeps its old status.
                    for (DisplayItem item : mAdapter.getItems()) {
                        if (item instanceof MyFriendsResponse.User) {
                            MyFriendsResponse.User user = (MyFriendsResponse.User) item;
                            if (user.getUid().equals(uid)) {
                                // Status 1 is set for an agree event, and the redraw shows it
                                // before the reload below returns.
                                user.setStatus(1);
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // Runs even when no row matched, so the list is reloaded from the server after
                    // every agree event.
                    loadFirstPage();
                });

        mRefuseFriendSuccessSubscription = RxBus.getInstance()
                .toObservable(RefuseFriendSuccessEvent.class)
                .subscribe(event -> {
                    LoadingDialogHelper.hideOpLoading();
                    String uid = event.getUid();
                    for (DisplayItem item : mAdapter.getItems()) {
                        if (item instanceof MyFriendsResponse.User) {
                            MyFriendsResponse.User user = (MyFriendsResponse.User) item;
                            if (user.getUid().equals(uid)) {
                                // Same flow as the agree handler, but sets status 2 on the refused
                                // row.
                                user.setStatus(2);
                                mAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    loadFirstPage();
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both subscriptions made in handleRx, pairing with each onViewCreated.
        unsubscribe(mAgreeFriendSuccessSubscription);
        unsubscribe(mRefuseFriendSuccessSubscription);
    }
}
