/*
 * Shows paged score records in a pull-to-refresh RecyclerView, with loading done through
 * ExpRecordPresenter. onCreate sets up a vertical list with ExpRecordAdapter and loads page 1.
 * Pull-down resets to page 1 in replace mode, and pull-up moves to the next page in load-more
 * mode. Each load passes page and mode to the presenter. onLoadExpRecordSuccess then appends or
 * replaces the adapter items and ends the refresh indicator.
 */
package com.mt.marryyou.module.mine;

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
import com.mt.marryyou.module.mine.adapter.ExpRecordAdapter;
import com.mt.marryyou.module.mine.presenter.ExpRecordPresenter;
import com.mt.marryyou.module.mine.response.ExpRecordResponse;
import com.mt.marryyou.module.mine.view.ExpRecordView;

public class ExpRecordActivity extends BaseMvpActivity<ExpRecordView, ExpRecordPresenter> implements ExpRecordView {

  @BindView(R.id.prv)
  PullToRefreshRecyclerView prv;
  ExpRecordAdapter mExpRecordAdapter;
  /**
   * The page number starts at 1; pull-down resets it to 1 and pull-up increments it.
   */
  private int          page      = 1;
  private boolean      mLoadMore;

  @Override
  public void setTitle() {
    tvTitle.setText("分值纪录");
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ExpRecordActivity.class);
    context.startActivity(intent);
  }

  @NonNull
  @Override
  public ExpRecordPresenter createPresenter() {
    return new ExpRecordPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_exp_record);

    RecyclerView rv = prv.getRefreshableView();
    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    rv.setLayoutManager(manager);
    mExpRecordAdapter = new ExpRecordAdapter(getActivity(), R.layout.item_exp_record);
    rv.setAdapter(mExpRecordAdapter);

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
        // The page is raised before the request, so the first pull-up after the initial load asks
        // for page 2.
        page++;
        loadRecord();
      }
    });

    // The first load runs with page 1 and mLoadMore false, so its items replace the adapter's
    // contents.
    loadRecord();
  }

  private void loadRecord() {
    presenter.loadRecord(page, mLoadMore);
  }

  @Override
  public void onLoadExpRecordSuccess(ExpRecordResponse response) {
    // Append or replace is decided by the response's own isLoadMore flag, not by the activity's
    // mLoadMore field.
    if (response.isLoadMore()) {
      mExpRecordAdapter.addAll(response.getItems());
    } else {
      mExpRecordAdapter.replace(response.getItems());
    }
    prv.onRefreshComplete();
  }
}
