/*
 * Shows the event list in a pull list that reloads from the top and pages from the bottom, with
 * the presenter fetching each page and calling back into this activity. The field page holds the
 * last page shown. Pulling down sets it to 1 before the request, while pulling up asks for page +
 * 1. Only loadMoreSuccess moves the counter, so a failed pull-up asks for the same page again. A
 * tapped row opens H5Activity with the event's link and share data.
 */
package com.mt.marryyou.module.hunt.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.hunt.api.HuoDongListAdapter;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.presenter.HuoDongListPresenter;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.peltaza.R;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

/**
 * The list of events, paged by pulling up; an event opens as a web page that can be shared.
 */
public class HuoDongListActivity extends MvpActivity<HuoDongListView, HuoDongListPresenter>
        implements HuoDongListView, AdapterView.OnItemClickListener {
    private PullToRefreshListView rlv;
    private HuoDongListAdapter adapter;
    /**
     * Last page loaded into the list; it starts at 1 and advances only after a page is appended.
     */
    private int page = 1;

    @Override
    public HuoDongListPresenter createPresenter() {
        return new HuoDongListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hunt_activity_huodong_list);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlv = (PullToRefreshListView) findViewById(R.id.rlv);
        adapter = new HuoDongListAdapter(this, R.layout.hunt_item_huodong);
        rlv.getRefreshableView().setAdapter(adapter);
        // BOTH turns on the top pull (reload) and the bottom pull (next page); each pull's spinner
        // is ended by onRefreshComplete in the success and error callbacks.
        rlv.setMode(PullToRefreshBase.Mode.BOTH);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                presenter.loadData(String.valueOf(page), true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter is not moved here: with page at 3 this asks for "4", and page
                // becomes 4 in loadMoreSuccess only if that page arrives.
                presenter.loadData(String.valueOf(page + 1), true, true);
            }
        });
        rlv.setOnItemClickListener(this);
        // The first load passes false for both flags, unlike the two pull handlers.
        presenter.loadData(String.valueOf(page), false, false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void loadDataSuccess(List<HuoDong> list) {
        // replaceAll drops earlier rows, so a pull-down after paging shows page 1 only.
        adapter.replaceAll(list);
        rlv.onRefreshComplete();
    }

    @Override
    public void loadMoreSuccess(List<HuoDong> list) {
        page++;
        adapter.addAll(list);
        rlv.onRefreshComplete();
    }

    @Override
    public void showError(String msg) {
        // Ends the pull spinner before the toast so a failed request does not leave the list
        // refreshing.
        rlv.onRefreshComplete();
        ToastUtil.showToast(this, msg);
    }

    /**
     * The list counts its pull header as row 0, so row n is event n - 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HuoDong huoDong = adapter.getItem(position - 1);
        Intent intent = new Intent(this, H5Activity.class);
        // The event's target link gets the logged-in user's uid appended as a query parameter.
        intent.putExtra(H5Activity.EXTRA_KEY_URL, huoDong.getTarget() + "?uid=" + MYApplication.getInstance().getLoginUser().getUid());
        intent.putExtra(H5Activity.EXTRA_KEY_INTENT_FROM, "HuoDongListActivity");
        intent.putExtra(H5Activity.EXTRA_KEY_TITLE, huoDong.getTitle());
        // The same event's title, content, image and share link fill the share fields of the web
        // page.
        intent.putExtra(H5Activity.EXTRA_KEY_SHARE_CODE, 1);
        intent.putExtra(H5Activity.EXTRA_KEY_SHARE_TITLE, huoDong.getTitle());
        intent.putExtra(H5Activity.EXTRA_KEY_SHARE_CONTENT, huoDong.getContent());
        intent.putExtra(H5Activity.EXTRA_KEY_SHARE_ICON, huoDong.getShareImage());
        intent.putExtra(H5Activity.EXTRA_KEY_SHARE_URL, huoDong.getShareUrl());
        startActivity(intent);
    }
}
