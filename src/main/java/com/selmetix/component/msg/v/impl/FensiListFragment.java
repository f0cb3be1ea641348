/*
 * Shows a paged two-column staggered grid through FensiV2Adapter and gates part of it behind a VIP
 * status read from UserRepo. For non-VIP users the first page gets a header row at position 0 and
 * pulling is limited to the start. A floating layout appears after scrolling past the first rows,
 * and the VIP centre page opens at once. A successful PayResultEvent flips the fragment to VIP
 * state, removes that header and restores both pull directions, while a successful UCoinPayEvent
 * only redraws rows and shows a toast.
 */
package com.selmetix.component.msg.v.impl;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.peltaza.libs.wpay.api.event.PayResultEvent;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.event.ClearDotByeTypeEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.task.UCoinPayTask;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.msg.R;
import com.selmetix.component.msg.adapter.FensiV2Adapter;
import com.selmetix.component.msg.di.FensiListComponent;
import com.selmetix.component.msg.layout.HeartbeatVipLayout;
import com.selmetix.component.msg.request.FensiListRequest;
import com.selmetix.component.msg.response.FensiListResponse;
import com.selmetix.component.msg.v.FensiListView;
import com.selmetix.component.msg.v.impl.presenter.FensiListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FensiListFragment extends BasePageFragment<FensiListView, FensiListPresenter,
        FensiListComponent, FensiListResponse> implements FensiListView {
    private FensiV2Adapter adapter = null;
    private Handler mHandler = new Handler();
    /**
     * Read once in onViewCreated and set to true only by onPayResultEvent; the adapter, the scroll
     * listener and onPreRefreshComplete all branch on it.
     */
    private boolean mHeartbeatVip;
    private HeartbeatVipLayout layout_heartbeat;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.msg_fragment_fensi;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // The adapter's callback opens the VIP centre page and returns null as its result.
        adapter = new FensiV2Adapter(getActivity(), () -> {
            openHeartbeatVipDialog();
            return null;
        });
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Two spans, matching the layout manager above, spaced by qb_px_14.
        return new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.qb_px_14), false);
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        FensiListRequest request = new FensiListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }


    public void openHeartbeatVipDialog() {
        ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 1)
                .navigation();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the pair must stay balanced when the view is recreated.
        EventBus.getDefault().register(this);
        MEvent.onEvent(getContext(), "bp_59");
        RxBus.getInstance().post(new ClearDotByeTypeEvent(true));
        handleRxBus();
        // Captured before the adapter, the scroll listener and the initial VIP page launch below
        // read it.
        mHeartbeatVip = isHeartbeatVip();
        ((FensiV2Adapter) mAdapter).setHeartVip(mHeartbeatVip);
        layout_heartbeat = view.findViewById(R.id.layout_heartbeat);
        layout_heartbeat.setOnClickListener(v -> {
            // Taps that FastClickUtil reports as fast clicks are ignored.
            if (!FastClickUtil.isFastClick()) {
                openHeartbeatVipDialog();
            }
        });
        mPrv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For VIP users this listener returns at once and never shows the floating layout.
                if (mHeartbeatVip) {
                    return;
                }
                // Only the first span's first visible position is checked: once that column's top
                // visible item is position 2 or later, say 3, the layout is animated in, and this
                // listener never hides it again.
                if (((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).
                        findFirstVisibleItemPositions(null)[0] >= 2) {
                    // The GONE check keeps the show animation from restarting on every scroll
                    // event.
                    if (layout_heartbeat.getVisibility() == View.GONE) {
                        layout_heartbeat.animateShow();
                    }
                }
            }
        });
        if (!mHeartbeatVip) {
            // Non-VIP users are sent to the VIP centre page each time the view is created.
            openHeartbeatVipDialog();
        }
    }

    private boolean isHeartbeatVip() {
        // Only a status of exactly 1 counts as VIP; any other value is treated as non-VIP.
        return UserRepo.getInstance().getWithSafe(getContext())
                .getUser().getHeartbeat_member_fees_status() == 1;
    }

    private void handleRxBus() {
        createDestroySubscription(UCoinPayTask.UCoinPayEvent.class, event -> {
            if (event.isSuccess()) {
                // Only redraws rows; mHeartbeatVip, the header and the pull mode are left as they
                // were.
                notifyChangeUi();
                ToastUtil2.showToast(getActivity(), "会员购买成功");
            }
        });
    }

    @Override
    public void onPreRefreshComplete(FensiListResponse result) {
        super.onPreRefreshComplete(result);
        // Only the first page gets the header, so later pages add no duplicates; PULL_FROM_START
        // turns off pulling from the end.
        if (result.isFirstPage() && !mHeartbeatVip) {
            mAdapter.add(0, new FensiV2Adapter.HeaderItem());
            mPrv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    private void notifyChangeUi() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        // A failed payment leaves the VIP state, header and pull mode untouched.
        if (!event.getResult().isSuccess()) {
            return;
        }
        mHeartbeatVip = true;
        ((FensiV2Adapter) mAdapter).setHeartVip(mHeartbeatVip);
        mPrv.setMode(PullToRefreshBase.Mode.BOTH);
        // Removes position 0, where onPreRefreshComplete placed the header for non-VIP users.
        mAdapter.remove(0);
        notifyChangeUi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Drops any callbacks still queued on mHandler so none run after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
