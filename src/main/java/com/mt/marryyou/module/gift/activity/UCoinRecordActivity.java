/*
 * Lists the user's coin records in pages with pull-to-refresh. Pulling down resets to page 1 and
 * replaces the list; pulling up requests the next page and appends it. The response's isLoadMore
 * flag decides between replace and append, and page only advances when an appended page arrives,
 * so a failed load-more never skips a page.
 */
package com.mt.marryyou.module.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.gift.adapter.UCoinRecordAdapter;
import com.mt.marryyou.module.gift.presenter.UCoinRecordPresenter;
import com.mt.marryyou.module.gift.response.UCoinRecordResponse;
import com.mt.marryyou.module.gift.view.UCoinRecordView;

public class UCoinRecordActivity extends BaseMvpActivity<UCoinRecordView, UCoinRecordPresenter>
        implements UCoinRecordView {

    @BindView(R.id.prv)
    PullToRefreshRecyclerView prv;
    /**
     * Last page shown; for example after page 2 has loaded, a pull-up requests page 3 and page
     * becomes 3 only on success.
     */
    private int page = 1;// 当前页
    /**
     * Stays true after a pull-up until the next pull-down resets it.
     */
    private boolean mLoadMore;
    UCoinRecordAdapter mUCoinRecordAdapter;

    @Override
    public void setTitle() {
        tvTitle.setText("U币明细");

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UCoinRecordActivity.class);        // 1、意图对象
        context.startActivity(intent);                                          // 2、开启页面
    }

    @NonNull
    @Override
    public UCoinRecordPresenter createPresenter() {
        return new UCoinRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_record);
        RecyclerView rv = prv.getRefreshableView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);

        mUCoinRecordAdapter = new UCoinRecordAdapter(getActivity(), R.layout.item_exp_record);
        rv.setAdapter(mUCoinRecordAdapter);

        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mLoadMore = false;
                page = 1;
                loadRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mLoadMore = true;
                // The next page is requested, and page advances only once it loads.
                presenter.loadRecord(page + 1, mLoadMore);
            }
        });

        // First load runs with page 1 and mLoadMore false, so it replaces the empty list.
        loadRecord();


    }

    private void loadRecord() {
        presenter.loadRecord(page, mLoadMore);
    }

    /**
     * Ends the refresh indicator in both branches, so the list can be pulled again.
     */
    @Override
    public void onLoadSuccess(UCoinRecordResponse response) {
        if (response.isLoadMore()) {
            page++;
            mUCoinRecordAdapter.addAll(response.getItems().getCoinRecords());
        } else {
            mUCoinRecordAdapter.replace(response.getItems().getCoinRecords());
        }

        prv.onRefreshComplete();
    }


}
