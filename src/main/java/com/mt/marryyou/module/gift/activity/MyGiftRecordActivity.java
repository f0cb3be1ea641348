/*
 * Lists the user's gift records page by page in a pull-to-refresh list. Pull down reloads page 1
 * and replaces the rows; pull up asks MyGiftRecordPresenter for the following page with the
 * load-more flag set. onLoadSuccess reads that flag back from the response to decide between
 * appending and replacing, and only an appended page moves the page counter forward.
 */
package com.mt.marryyou.module.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.gift.adapter.MyGiftRecordAdapter;
import com.mt.marryyou.module.gift.presenter.MyGiftRecordPresenter;
import com.mt.marryyou.module.gift.response.MyGiftRecordResponse;
import com.mt.marryyou.module.gift.view.MyGiftRecordView;

/**
 * description: 礼物明细
 */
public class MyGiftRecordActivity extends BaseMvpActivity<MyGiftRecordView,MyGiftRecordPresenter> implements MyGiftRecordView{
  @Override
  public void setTitle() {
    tvTitle.setText("明细");
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MyGiftRecordActivity.class);
    context.startActivity(intent);
  }

  @NonNull
  @Override
  public MyGiftRecordPresenter createPresenter() {
    return new MyGiftRecordPresenter();
  }

  @BindView(R.id.prv)
  PullToRefreshRecyclerView prv;
  private MyGiftRecordAdapter myGiftRecordAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_gift_record);
    ButterKnife.bind(this);
    RecyclerView rv = prv.getRefreshableView();
    LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    rv.setLayoutManager(manager);
    myGiftRecordAdapter = new MyGiftRecordAdapter(getActivity(),R.layout.item_my_gift_record);
    rv.setAdapter(myGiftRecordAdapter);
    prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

      @Override
      public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Resetting both fields makes loadRecord request page 1 as a fresh load.
        page = 1;
        mLoadMore = false;
        loadRecord();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        mLoadMore = true;
        // The next page is requested, and page advances only once it loads. After page 1,
        // pulling up asks for page 2.
        presenter.loadRecord(page + 1, mLoadMore);
      }
    });
    // First load asks for page 1 with mLoadMore false, so its result replaces the empty list.
    loadRecord();
  }

  /**
   * Last page shown; each load-more response raises it by one.
   */
  private int page = 1;
  private boolean mLoadMore;

  @Override
  public void onLoadSuccess(MyGiftRecordResponse response) {
    // Branches on the flag carried by the response, not on mLoadMore: with page at 2, a load-more
    // answer makes it 3 and appends its rows, while a refresh answer replaces the rows and leaves
    // page unchanged.
    if (response.isLoadMore()){
      page++;
      myGiftRecordAdapter.addAll(response.getItems().getGifts());
    }else{
      myGiftRecordAdapter.replace(response.getItems().getGifts());
    }
    // Ends the pull indicator on both branches.
    prv.onRefreshComplete();
  }

  private void loadRecord() {
    presenter.loadRecord(page,mLoadMore);
  }
}
