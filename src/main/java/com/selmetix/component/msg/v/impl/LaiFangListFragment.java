/*
 * Shows a paged recycler list through BasePageFragment, supplying the adapter, the layout and a
 * LaiFangListRequest that carries only the first-page flag. When its view is created it posts a
 * ClearDotByeTypeEvent on RxBus and prepares a GetVisitedTotalTask. For users with neither VIP
 * flag it also shows a purchase button that calls the adapter's buyVip. A successful purchase can
 * arrive as an EventBus PayResultEvent or as an RxBus UCoinPayEvent; either one hides that button
 * and redraws the list. Each onResume asks for the header total again, and only does so when the
 * adapter's hide() allows it.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.event.ClearDotByeTypeEvent;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.LaiFangListAdapter;
import com.selmetix.component.msg.di.LaiFangListComponent;
import com.selmetix.component.msg.request.GetVisitedTotalRequest;
import com.selmetix.component.msg.request.LaiFangListRequest;
import com.selmetix.component.msg.response.GetVisitedTotalResponse;
import com.selmetix.component.msg.response.LaiFangListResponse;
import com.selmetix.component.msg.task.GetVisitedTotalTask;
import com.selmetix.component.msg.v.LaiFangListView;
import com.selmetix.component.msg.v.impl.presenter.LaiFangListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class LaiFangListFragment
        extends BasePageFragment<LaiFangListView, LaiFangListPresenter, LaiFangListComponent, LaiFangListResponse>


        implements LaiFangListView {

    /**
     * Stays null until the base class calls getAdapter. The click handler and notifyChangeUi check
     * for null, but getHeadData does not, so the adapter must exist before the first onResume.
     */
    private LaiFangListAdapter adapter = null;
    GetVisitedTotalTask getVisitedTotalTask;
    TextView tv_commit;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.msg_fragment_guanzhu_new;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Keeps the adapter it returns so later code can reach buyVip, hide, setVisitedTotal and
        // notifyDataSetChanged on the same instance.
        adapter = new LaiFangListAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        LaiFangListRequest laiFangListRequest = new LaiFangListRequest();
        laiFangListRequest.setFirstPage(firstPage);
        return laiFangListRequest;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must pair with the unregister in onDestroyView, because greenrobot EventBus throws if
        // the same subscriber is registered twice (for example, if the view is recreated without
        // being torn down).
        EventBus.getDefault().register(this);
        RxBus.getInstance().post(new ClearDotByeTypeEvent(false));
        // Created here, before the fragment can resume, because getHeadData uses it on every
        // onResume.
        getVisitedTotalTask = new GetVisitedTotalTask(getActivity());
        tv_commit = view.findViewById(R.id.tv_commit);
        mPrv.setBackgroundColor(getResources().getColor(android.R.color.white));
        handleRxBus();
        // The button is shown only when hasVip and isGoldVip are both false; otherwise its
        // visibility is left as the layout declares it.
        if (!UserInfoUtil.hasVip(getActivity()) && !UserInfoUtil.isGoldVip(getActivity())) {
            tv_commit.setVisibility(View.VISIBLE);
            tv_commit.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.buyVip(getContext(), "bp_131");
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getHeadData();
    }

    //请求头信息
    private void getHeadData() {
        // Returns without any request unless adapter.hide() is true, so the header total is
        // fetched only in that adapter state.
        if (!adapter.hide()) return;
        getVisitedTotalTask.getData(new GetVisitedTotalRequest(), new BaseLayout.SimpleOnLoadListener<GetVisitedTotalResponse>() {
            @Override
            public void onSuccess(GetVisitedTotalResponse getVisitedTotalResponse) {
                // A null response passes null to setVisitedTotal instead of calling getItems on
                // it.
                adapter.setVisitedTotal(getVisitedTotalResponse == null ? null : getVisitedTotalResponse.getItems());
            }
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the visibility change below
     * requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // A failed payment leaves the button and the list as they are.
        if (!event.getResult().isSuccess()) return;
        tv_commit.setVisibility(View.GONE);
        notifyChangeUi();
    }


    private void handleRxBus() {
        // The coin-payment path mirrors onPayResultEvent and adds a toast; an event that is not a
        // success is ignored.
        createDestroySubscription(UCoinPayTask.UCoinPayEvent.class, new Action1<UCoinPayTask.UCoinPayEvent>() {
            @Override
            public void call(UCoinPayTask.UCoinPayEvent uCoinPayEvent) {
                if (uCoinPayEvent.isSuccess()) {
                    tv_commit.setVisibility(View.GONE);
                    notifyChangeUi();
                    ToastUtil2.showToast(getActivity(), "会员购买成功");
                }
            }
        });
    }

    private void notifyChangeUi() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // A null token removes every pending callback and message posted to mHandler.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
}
