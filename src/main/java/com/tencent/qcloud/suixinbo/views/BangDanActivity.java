/*
 * Shows the ranking list for one live session. It reads a token and live id from the starting
 * intent and asks the presenter for the list. The header and list start hidden behind an empty
 * view, and only a non-empty result reveals them, fills the adapter and sets the total-coin text.
 * The screen is registered on EventBus from onCreate to onDestroy, so a FinishBangDanEvent posted
 * in that window closes it.
 */
package com.tencent.qcloud.suixinbo.views;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.adapters.BangDanAdapter;
import com.tencent.qcloud.suixinbo.event.FinishBangDanEvent;
import com.tencent.qcloud.suixinbo.presenters.BangDanPresenter;
import com.tencent.qcloud.suixinbo.response.BangDanResponse;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Module:  BangDanActivity
 *
 *   榜单列表
 */
public class BangDanActivity extends MvpActivity<BangDanView, BangDanPresenter> implements View.OnClickListener, BangDanView {
    /**
     * Intent extra keys that callers must use to pass the token and live id read in onCreate.
     */
    public static final String EXTRA_KEY_TOKEN = "extra_key_token";
    public static final String EXTRA_KEY_LIVE_ID = "extra_key_live_id";
    private String mToken;
    private String mLiveId;

    private PullToRefreshRecyclerView recycler_view;
    private BangDanAdapter mAdapter;
    View empty_view;
    TextView tv_receive_ucoin;
    View header;
    @NonNull
    @Override
    public BangDanPresenter createPresenter() {
        return new BangDanPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_bangdan);
        // Registration makes EventBus deliver FinishBangDanEvent to onEventMainThread until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTitle();
        tv_receive_ucoin = (TextView) findViewById(R.id.tv_receive_ucoin);
        header = findViewById(R.id.header);
        empty_view = findViewById(R.id.empty_view);
        initRecyclerView();
        // Starts in the empty state. This state remains if the load fails or returns no entries.
        header.setVisibility(View.GONE);
        recycler_view.setVisibility(View.GONE);
        empty_view.setVisibility(View.VISIBLE);
        mToken = getIntent().getStringExtra(EXTRA_KEY_TOKEN);
        mLiveId = getIntent().getStringExtra(EXTRA_KEY_LIVE_ID);
        // The request is sent once per creation, and nothing in this screen reloads it later.
        presenter.loadBangDan(buildBangDanRequest());
    }

    private Map<String, String> buildBangDanRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("token", mToken);
        params.put("version", "1.7");
        params.put("live_id", mLiveId);
        return params;
    }

    private void initRecyclerView() {
        recycler_view = (PullToRefreshRecyclerView) findViewById(R.id.recycler_view);
        // The pull gesture is disabled, since no refresh listener is attached here.
        recycler_view.setMode(PullToRefreshBase.Mode.DISABLED);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Layout manager and adapter go on the inner view returned by getRefreshableView, not on
        // the pull-to-refresh wrapper.
        recycler_view.getRefreshableView().setLayoutManager(linearLayoutManager);
        mAdapter = new BangDanAdapter(this);
        recycler_view.getRefreshableView().setAdapter(mAdapter);
    }

    private void initTitle() {
        findViewById(R.id.tv_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("榜单");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void showError(String text) {
        ToastUtil.showToast(this, text);
    }

    @Override
    public void onLoadBangDanSuccess(BangDanResponse data) {
        // Treats a null container, a null list or an empty list alike, leaving the empty view
        // shown.
        if (data.getBangDan() != null && data.getBangDan().getBangDanList() != null && !data.getBangDan().getBangDanList().isEmpty()) {
            header.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // Appends to the adapter; because only one load is made per onCreate, the list is
            // filled once.
            mAdapter.addAll(data.getBangDan().getBangDanList());
            // Inserts the total coin count as text into a string resource with a format
            // placeholder.
            String text = getString(R.string.live_receive_total_ucoin, "" + data.getBangDan().getTotalGiftUcoinCount());
            tv_receive_ucoin.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this method name on the main thread for posted FinishBangDanEvent instances.
     */
    public void onEventMainThread(FinishBangDanEvent event) {
        finish();
    }
}
