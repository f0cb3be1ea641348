/*
 * Lists the friend requests the user has sent, one page at a time, reusing the friends layout with
 * its own empty-state text. A tap opens the user detail route with the uid as JSON, and a long
 * press does nothing. The Dagger component is built on the application's AppComponent.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.recyclerview.RvClickListener;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.MyFriendsRequestAdapter;
import com.selmetix.component.msg.di.DaggerMyFriendsRequestComponent;
import com.selmetix.component.msg.di.MyFriendsRequestComponent;
import com.selmetix.component.msg.request.MyFriendsRequestRequest;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;
import com.selmetix.component.msg.response.MyFriendsResponse;
import com.selmetix.component.msg.v.MyFriendsRequestView;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsRequestPresenter;

/**
 * 我的好友申请列表
 */

public class MyFriendsRequestFragment extends BasePageFragment<MyFriendsRequestView, MyFriendsRequestPresenter, MyFriendsRequestComponent, MyFriendsRequestResponse> implements MyFriendsRequestView {

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return new MyFriendsRequestAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        MyFriendsRequestRequest request = new MyFriendsRequestRequest();
        request.setCate(1);//发送过的好友请求
        request.setFirstPage(firstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This text replaces the list when it has no entries.
        mLayoutManager.setEmptyText("暂时没有发送好友请求，快去首页寻找好友吧！");
        mPrv.getRefreshableView().addOnItemTouchListener(new RvClickListener(getActivity()) {
            @Override
            public void onItemClick(MotionEvent e, View childView, int position) {
                float x = e.getX();
                float y = e.getY();

                // Although the page type is MyFriendsRequestResponse, each clicked item is cast to
                // MyFriendsResponse.User, so the adapter must hold that type or the cast throws.
                MyFriendsResponse.User user = (MyFriendsResponse.User) mAdapter.getItem(position);

                // Uses the same route and extra key as the friends list, so both screens open the
                // same detail page.
                ARouter.getInstance()
                        .build("/home/user_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getUidJson(user.getUid()))
                        .navigation();
            }


            // Overridden empty so long presses on a request row have no effect.
            @Override
            public void onItemLongClick(MotionEvent e, View childView, int position) {

            }
        });
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MyFriendsRequestComponent createComponent() {
        MyFriendsRequestComponent component = DaggerMyFriendsRequestComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .build();
        return component;
    }

    @Override
    protected int getLayoutRes() {
        // Shares the layout with MyFriendsFragment.
        return R.layout.msg_fragment_my_friends;
    }
}
