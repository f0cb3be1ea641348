/*
 * Shows the paged list of visitors and sends the viewer to the vip center from the adapter's buy
 * callback. It registers with EventBus when its view is created and unregisters when the view is
 * destroyed. A successful payment result schedules a redraw of the list and its background 1.5
 * seconds later.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FansCommonAdapter;
import com.selmetix.component.msg.di.LaiFangHnListComponent;
import com.selmetix.component.msg.request.LaiFangHnListRequest;
import com.selmetix.component.msg.response.LaiFangHnListResponse;
import com.selmetix.component.msg.v.LaiFangHnListView;
import com.selmetix.component.msg.v.impl.presenter.LaiFangHnListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaiFangHnListFragment extends BasePageFragment<LaiFangHnListView,LaiFangHnListPresenter,
        LaiFangHnListComponent,LaiFangHnListResponse> implements LaiFangHnListView
        , FansCommonAdapter.OnCallback {
    private FansCommonAdapter adapter = null;
    /**
     * Posts the delayed refresh; its pending callbacks are dropped in onDestroyView.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.msg_fragment_guanzhu;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Mode 6, with this fragment as the adapter's callback for buyVip and item clicks.
        adapter = new FansCommonAdapter(getActivity(), 6, this);
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        LaiFangHnListRequest request=new LaiFangHnListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        changeBg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // Failed payments are ignored. The delayed run only rebinds the rows already held and
        // recolours the background; it does not request the list again.
        if (!event.getResult().isSuccess()) {
            return;
        }
        //支付成功之后，1.5s之后刷新列表
        mHandler.postDelayed(() -> {
            mAdapter.notifyDataSetChanged();
            changeBg();
        }, 1500L);
    }

    @Override
    public void buyVip() {
        // Opens the vip center route with openPage set to 2.
        ARouter.getInstance()
                .build("/user/vip_center_activity")
                .withInt("openPage", 2)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending runnable, so a refresh posted after a payment cannot
        // reach the destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemClick(int pos) {
    }

    /**
     * Uses the same rule as the liked-users list: grey when hide() is true, white otherwise, and
     * skipped before getAdapter has run.
     */
    private void changeBg() {
        if (adapter == null) {
            return;
        }
        if (adapter.hide()) {
            mPrv.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
        } else {
            mPrv.setBackgroundColor(getResources().getColor(android.R.color.white));
        }
    }
}
