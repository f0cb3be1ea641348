/*
 * Horizontal strip of the anchors the current user follows, built as a Mosby MVP frame layout with
 * FocusListPresenter as its presenter. Each constructor inflates the layout into itself and wires
 * up the list, the retry text and the count row. The first load is posted to run after
 * construction, and outside code can call loadData again to refresh. The presenter drives the view
 * through showLoading, showFocusAnchors and showRetry, which switch between three exclusive
 * states: progress, list with count, and retry. The refreshing flag set by loadData decides
 * whether showLoading hides the list.
 */
package com.mt.marryyou.module.live.view.impl;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.adapter.SimpleFocusAdapter;
import com.mt.marryyou.module.live.event.FocusEmptyEvent;
import com.mt.marryyou.module.live.presenter.FocusListPresenter;
import com.mt.marryyou.module.live.request.FocusListRequest;
import com.mt.marryyou.module.live.response.FocusAnchorResponse;
import com.mt.marryyou.module.live.response.FocusResponse;
import com.mt.marryyou.module.live.view.FocusListView;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigator;

import de.greenrobot.event.EventBus;

public class FocusListLayout extends MvpFrameLayout<FocusListView, FocusListPresenter> implements FocusListView {
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.ll_count)
    LinearLayout ll_count;
    @Bind(R.id.rl_retry)
    View rl_retry;
    @Bind(R.id.tv_retry)
    TextView tv_retry;
    @Bind(R.id.rl_pb)
    RelativeLayout rl_pb;
    @Bind(R.id.pb)
    ProgressBar pb;


    /**
     * Created once in initViews and filled by showFocusAnchors; its click callback opens the
     * tapped user's profile.
     */
    SimpleFocusAdapter adapter;
    /**
     * Set only by loadData and read by showLoading; the retry click does not touch it, so retry
     * keeps the value from the last loadData call.
     */
    private boolean refreshing;

    public FocusListLayout(Context context) {
        super(context);
        initViews();
    }

    public FocusListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FocusListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // inflate with this as root attaches the layout as a child and returns this, so
        // ButterKnife binds the fields against this layout; no field is usable before this line.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_live_focus_anchors, this));
        tv_retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry calls the presenter directly instead of going through loadData, so the
                // refreshing flag is left unchanged.
                presenter.loadFocusAnchors(buildRequest());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new SimpleFocusAdapter();
        rv.setAdapter(adapter);
        adapter.setOnUserClickListener(new SimpleFocusAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(UserInfo user) {
                // The cast requires this layout to be created with an Activity as its context.
                Navigator.toUserProfile((Activity) getContext(),user,true);
            }
        });
        // The presenter is attached only after the view is attached, so load on the next frame
        post(new Runnable() {
            @Override
            public void run() {
                loadData(false);
            }
        });
        ll_count.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.toFocusList(getContext());
            }
        });
    }

    public void loadData(boolean refreshing) {
        // A call made before the presenter exists is dropped, not queued, so that load never
        // happens.
        if(presenter == null) return;
        this.refreshing=refreshing;
        presenter.loadFocusAnchors(buildRequest());
    }

    /**
     * A fresh request is built for each load, so it carries the session token and uid current at
     * that moment.
     */
    private FocusListRequest buildRequest() {
        FocusListRequest request = new FocusListRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setUid(UserSession.getUid());
        return request;
    }

    @Override
    public FocusListPresenter createPresenter() {
        return buildPresenter();
    }

    public FocusListPresenter buildPresenter() {
        return new FocusListPresenter();
    }


    @Override
    public void showFocusAnchors(FocusAnchorResponse response) {
        rl_retry.setVisibility(GONE);
        rv.setVisibility(VISIBLE);
        ll_count.setVisibility(VISIBLE);
        rl_pb.setVisibility(GONE);
        // An empty list only posts FocusEmptyEvent for subscribers elsewhere. The adapter and
        // count are left as they were, while the list and count rows have already been made
        // visible above.
        if(response.getFocusAnchor().getUserInfos().isEmpty()){
            EventBus.getDefault().post(new FocusEmptyEvent());
        }else {
            adapter.updateUsers(response.getFocusAnchor().getUserInfos());
            tv_count.setText(response.getFocusAnchor().getFocusCount());
        }
    }

    @Override
    public void showFocusResult(FocusResponse focusResponse, boolean focus) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        // A refresh keeps the current list visible instead of the full progress view
        if(!refreshing){
            rl_pb.setVisibility(VISIBLE);
            rl_retry.setVisibility(GONE);
            rv.setVisibility(GONE);
            ll_count.setVisibility(GONE);
        }

    }

    /**
     * Shown when loading fails: only the retry area stays visible, and tapping tv_retry reloads
     * through the presenter.
     */
    @Override
    public void showRetry() {
        rl_retry.setVisibility(VISIBLE);
        rl_pb.setVisibility(GONE);
        rv.setVisibility(GONE);
        ll_count.setVisibility(GONE);
    }
}
