/*
 * Shows a paged list of envelope entries in a pull-to-refresh RecyclerView, for either the sent or
 * the received side as chosen by the boolean argument that getInstance stores. Pull-down asks the
 * presenter for the first page and pull-up for the next. The fragment only sends view_type, so
 * paging position is kept by the presenter. The presenter's callbacks switch a LoadingLayout
 * between loading, error, empty and content. While the view exists the fragment listens on
 * EventBus: an event for the other side is ignored, a state-change event marks a row viewed, and a
 * click event opens EnvelopeDetailActivity.
 */
package com.mt.marryyou.module.msg.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.activity.EnvelopeDetailActivity;
import com.mt.marryyou.module.msg.adapter.EnvelopeAdapter;
import com.mt.marryyou.module.msg.event.EnvelopeItemClickEvent;
import com.mt.marryyou.module.msg.event.EnvelopeStateChangeEvent;
import com.mt.marryyou.module.msg.presenter.EnvelopeListPresenter;
import com.mt.marryyou.module.msg.response.EnvelopeListResponse;
import com.mt.marryyou.module.msg.view.EnvelopeListView;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnvelopeListFragment extends BasePermissionFragment<EnvelopeListView, EnvelopeListPresenter>
        implements EnvelopeListView {

    /**
     * Values sent as view_type: 1 for sent envelopes, 0 for received ones.
     */
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 0;

    private static final String ARGS_KEY_SEND = "args_key_send";

    /**
     * A LoadingLayout that switches between loading, content, empty and error states, not a
     * RecyclerView layout manager.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.prv)
    PullToRefreshRecyclerView prv;

    EnvelopeAdapter mAdapter;

    private int mType;
    private boolean mSend;

    @Override
    public EnvelopeListPresenter createPresenter() {
        return new EnvelopeListPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_eveloplist;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns mLayoutManager and prv through the generated binding class; both are used right
        // after.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events reach only a fragment whose views
        // exist.
        EventBus.getDefault().register(this);
        // Expects the arguments set by getInstance; without them getArguments returns null. A
        // missing key means received.
        mSend = getArguments().getBoolean(ARGS_KEY_SEND, false);
        mType = mSend ? TYPE_SEND : TYPE_RECEIVE;

        // The loading state stays until a first-page callback switches it.
        mLayoutManager.showLoading();

        // BOTH enables pull-down refresh and pull-up paging.
        prv.setMode(PullToRefreshBase.Mode.BOTH);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        prv.getRefreshableView().setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        prv.getRefreshableView().addItemDecoration(decoration);
        // The adapter is told which side it shows through mSend.
        mAdapter = new EnvelopeAdapter(getActivity(), R.layout.item_envelope, mSend);

        prv.getRefreshableView().setAdapter(mAdapter);

        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFirstPageEnvelopeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNextPageEnvelopeList();
            }
        });

        loadFirstPageEnvelopeList();
    }

    /**
     * Sends the same params as the first page; which page comes next is decided by the presenter.
     */
    private void loadNextPageEnvelopeList() {
        // 上拉时请求下一页
        presenter.loadNextPageEnvelopeList(buildRequestParams());
    }

    private void loadFirstPageEnvelopeList() {
        presenter.loadFirstPageEnvelopeList(buildRequestParams());
    }

    /**
     * The type is sent as text, for example 1 becomes "1".
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("view_type", "" + mType);
        return params;
    }

    /**
     * A first-page network failure switches to the error state; rows already in the adapter are
     * not cleared.
     */
    @Override
    public void onLoadFirstPageNetworkError() {
        mLayoutManager.showError();
    }

    @Override
    public void onLoadFirstPageSuccess(EnvelopeListResponse response) {
        List<UserInfo> userInfos = response.getResult().getUserInfos();
        // A null or empty list shows the empty state without clearing the adapter. A non-empty
        // list replaces the rows and shows the content.
        if (userInfos != null && !userInfos.isEmpty()) {
            mAdapter.replace(userInfos);
            mLayoutManager.showContent();
        } else {
            mLayoutManager.showEmpty();
        }
        // The refresh indicator is ended on both branches.
        prv.onRefreshComplete();
    }

    @Override
    public String getVipCode() {
        return "-10022";
    }

    @Override
    public void showError(String msg) {
        // The base class handles the message first; then the refresh indicator is ended so pulls
        // can start again.
        super.showError(msg);
        prv.onRefreshComplete();
    }

    @Override
    public void onGetAlipayWithhold(String url) {

    }

    @Override
    public void onLoadNextPageSuccess(EnvelopeListResponse response) {
        // Appends to the rows already shown; a page with no list adds nothing.
        List<UserInfo> userInfos = response.getResult().getUserInfos();
        if (userInfos != null) {
            mAdapter.addAll(userInfos);
        }
        prv.onRefreshComplete();
    }

    /**
     * Creates the fragment with its side stored in the arguments that onViewCreated reads.
     */
    public static Fragment getInstance(boolean send) {
        Fragment fragment = new EnvelopeListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_KEY_SEND, send);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only events for this fragment's side are handled. The row is found by envelope id; nothing
     * happens if it is absent or its viewed flag is already 1. Otherwise the flag is set to 1 and
     * the whole list is redrawn.
     */
    public void onEventMainThread(EnvelopeStateChangeEvent event) {
        if (event.isSend() == mSend) {
            String id = event.getEnvelopeId();
            UserInfo userInfo = mAdapter.findItemById(id);
            if (userInfo == null) {
                return;
            }
            if (userInfo.getStatus().getEnvelopViewd() == 1) {
                return;
            } else {
                userInfo.getStatus().setEnvelopViewd(1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the detail screen with the clicked user and mSend as the reply flag, again only for
     * this fragment's side.
     */
    public void onEventMainThread(EnvelopeItemClickEvent event) {
        if (event.isSend() == mSend) {
            UserInfo userInfo = event.getUserInfo();
            Intent intent = new Intent(getActivity(), EnvelopeDetailActivity.class);
            intent.putExtra("extra_key_user", userInfo);
            intent.putExtra("extra_key_reply", mSend);
            startActivity(intent);
        }
    }




    /**
     * Ends the EventBus registration made in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No permission operation is started from this screen, so the success callback does nothing.
     */
    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // Returns null because this fragment builds no permission request.
        return null;
    }
}
