/*
 * Shows a second zone list, backed by a handmark PullToRefreshListView. onViewCreated sets up the
 * adapter, allows pulling only from the top, and starts a load. Each pull sets pullToRefresh and
 * loads again through the ExplorePresenter. loadPrefecturesSuccess replaces all rows with the
 * result. Item clicks open the chosen zone through Navigetor.
 */
package com.mt.marryyou.module.main.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.adapter.ExploreAdapter;
import com.mt.marryyou.module.main.prsenter.ExplorePresenter;
import com.mt.marryyou.module.main.request.ExploreRequest;
import com.mt.marryyou.module.main.response.ExploreResponse;
import com.mt.marryyou.module.main.view.ExploreView;
import com.mt.marryyou.utils.Navigetor;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class MainExploreWithEffectFragment extends BaseMVPFragment<ExploreView, ExplorePresenter> implements ExploreView,
        AdapterView.OnItemClickListener {
    @BindView(R.id.contentView)
    PullToRefreshListView mContentView;
    ExploreAdapter mExploreAdapter;
    /**
     * Set to true on the first pull and not reset in this class; from then on, showLoading skips
     * the waiting dialog.
     */
    private boolean pullToRefresh;

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        mContentView.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    @Override
    public ExplorePresenter createPresenter() {
        return new ExplorePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_explore;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mExploreAdapter = new ExploreAdapter(getActivity(), R.layout.explore_item);
        mContentView.setAdapter(mExploreAdapter);
        // PULL_FROM_START limits refreshing to a pull down from the top of the list.
        mContentView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mContentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh = true;
                loadPrefectures();
            }
        });

        mContentView.setOnItemClickListener(this);
        loadPrefectures();
    }

    @Override
    public void loadPrefectures() {
        presenter.loadPrefectures(buildRequst());
    }

    private ExploreRequest buildRequst() {
        ExploreRequest request = new ExploreRequest();
        // Sends only the login user's token and the API version; unlike MainExploreFragment, it
        // sets no gender and has no visitor token.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion(MYApi.getApiVersion());
        return request;
    }

    @Override
    public void loadPrefecturesSuccess(ExploreResponse response) {
        // Scrolls the inner ListView back to the top before its rows are replaced.
        mContentView.getRefreshableView().setScrollY(0);
        mExploreAdapter.clear();
        mExploreAdapter.addAll(response.getPrefecture().getExplorePrefectureList());
        mContentView.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh header takes position 0, so adapter rows are offset by one. Tapping
        // the first item gives position 1, which reads getItem(0).
        Navigetor.navigateToPrefecture(getActivity(), mExploreAdapter.getItem(position - 1).getPid(),
                mExploreAdapter.getItem(position - 1).getTitle());
    }
}
