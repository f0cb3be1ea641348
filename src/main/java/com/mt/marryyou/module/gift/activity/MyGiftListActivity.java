/*
 * Shows the gifts the user has received in a three-column pull-to-refresh grid, with a title-bar
 * button that opens MyGiftRecordActivity. onCreate sets up the grid, turns pulling off and
 * requests the first load; each load goes through MyGiftListPresenter, which answers on
 * onLoadGiftsSuccess. The isFirst field, set before each load, decides whether the answer replaces
 * the list or is appended to it.
 */
package com.mt.marryyou.module.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.module.gift.adapter.MyGiftAdapter;
import com.mt.marryyou.module.gift.presenter.MyGiftListPresenter;
import com.mt.marryyou.module.gift.response.ReceivedGiftsResponse;
import com.mt.marryyou.module.gift.view.MyGiftListView;

public class MyGiftListActivity extends BaseMvpActivity<MyGiftListView, MyGiftListPresenter> implements MyGiftListView {
  @Override
  public void setTitle() {
    tvTitle.setText("我的礼物");
    tvRight.setText("明细");
    tvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MyGiftRecordActivity.start(getActivity());
      }
    });

  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MyGiftListActivity.class);
    context.startActivity(intent);
  }

  @NonNull
  @Override
  public MyGiftListPresenter createPresenter() {
    return new MyGiftListPresenter();
  }

  @BindView(R.id.prv)
  PullToRefreshRecyclerView prv;
  MyGiftAdapter mMyGiftAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gift_activity_mygiftlist);
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
    prv.getRefreshableView().setLayoutManager(layoutManager);
    mMyGiftAdapter = new MyGiftAdapter(getActivity(), R.layout.gift_item_mygift);
    prv.getRefreshableView().setAdapter(mMyGiftAdapter);
    // With Mode.DISABLED neither pull gesture fires, so the listener below stays idle and only the
    // load in onCreate runs.
    prv.setMode(PullToRefreshBase.Mode.DISABLED);


    prv.setOnRefreshListener(
        new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

          @Override
          public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            isFirst = true;
            loadData(isFirst);
          }

          @Override
          public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            isFirst = false;
            loadData(isFirst);
          }
        });

    loadData(isFirst);
  }

  /**
   * Starts true so the first load replaces the list; each listener callback sets it before loading
   * and onLoadGiftsSuccess reads it.
   */
  private boolean isFirst = true;

  /**
   * The parameter shadows the field; at each call here both hold the same value.
   */
  private void loadData(boolean isFirst) {
    presenter.loadMyGifts(isFirst);
  }

  @Override
  public void onLoadGiftsSuccess(ReceivedGiftsResponse response) {
    if (isFirst) {
      mMyGiftAdapter.replace(response.getItems().getGifts());
    } else {
      mMyGiftAdapter.addAll(response.getItems().getGifts());
    }
    // Ends the pull indicator whether the rows were replaced or appended.
    prv.onRefreshComplete();
  }

}
