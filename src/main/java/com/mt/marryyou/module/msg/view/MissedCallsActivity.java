/*
 * Lists missed video calls page by page in a pull-to-refresh list backed by MissedCallsPresenter.
 * The first page loads from initViews and on every pull-down through refreshList, which resets
 * page to 1. A pull-up raises page by one and calls loadNextPage. Both paths build a
 * MissedCallsRequest from the current user's token, page and PAGE_SIZE. The presenter reports back
 * through showFirstPage, showMoreData or onLoadError, and each of these ends the pull animation
 * and hides loading, while page and loadingMore keep the page number in step with the last
 * successful request.
 */
package com.mt.marryyou.module.msg.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.MissedCallsAdapter;
import com.mt.marryyou.module.msg.event.RefreshMessageEvent;
import com.mt.marryyou.module.msg.presenter.MissedCallsPresenter;
import com.mt.marryyou.module.msg.request.MissedCallsRequest;
import com.mt.marryyou.utils.Navigator;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MissedCallsActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, MissedCallsView {
    @Bind(R.id.rlv)
    PullToRefreshListView rlv;
    @Bind(R.id.empty_view)
    TextView empty_view;
    @Bind(R.id.errorView)
    TextView errorView;
    MissedCallsAdapter adapter;

    /**
     * Rows asked for per request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Page number the next request sends. refreshList sets it to 1, each accepted pull-up raises
     * it by one, and a failed pull-up lowers it again.
     */
    private int page;
    /**
     * Blocks a second pull-up while a next-page request is pending. It is cleared in showMoreData,
     * in onLoadError and on pull-down.
     */
    private boolean loadingMore;

    private UserInfo selectedUser;

    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        // Delegates to newPresenter, which builds a new MissedCallsPresenter on each call.
        return newPresenter();
    }

    @NonNull
    public MissedCallsPresenter newPresenter() {
        return new MissedCallsPresenter();
    }


    @Override
    public void initTitle() {
        titleView.setText("视频约会");
        rightView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_missed_calls);
        initViews();
    }

    private void initViews(){
        leftView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new MissedCallsAdapter(this, R.layout.msg_item_missed_calls);
        String onlineStatus = getStringValue("view_online_status");
        adapter.setViewOnlineStatus(onlineStatus);
        // The list shows empty_view whenever its adapter has no rows.
        rlv.setEmptyView(empty_view);
        // All three pull states show the same label.
        rlv.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        ((ListView) rlv.getRefreshableView()).setAdapter(adapter);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down drops any pending pull-up guard, so the first pull-up on the fresh
                // list asks for page 2.
                loadingMore = false;
                refreshList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!loadingMore) {
                    // page must be raised before loadNextPage, because buildRequestParams reads
                    // it. Example: after page 1, the pull-up sets page to 2 and the request asks
                    // for page 2.
                    page = page + 1;
                    loadingMore = true;
                    loadNextPage();
                }
            }
        });
        rlv.setOnItemClickListener(this);
        // The first load passes false and a pull-down passes true; onLoadingState shows the
        // loading indicator only when it is given false.
        refreshList(false);
    }

    @Override
    public void onLoadingState(boolean invisible) {
        if(!invisible){
            showLoading();
        }

    }

    @Override
    public void onLoadError(boolean pullToRefresh, final String errorMsg, boolean showErrorView) {
        // On failure this reports errorMsg, ends the pull animation and hides loading.
        io.github.fensatix.toastcompat.util.ToastUtil.showToast(this, errorMsg);
        // Undoes the increment of a failed pull-up, so the same page is asked for again. Example:
        // page 3 fails, page returns to 2, and the next pull-up requests 3.
        if (loadingMore) {
            page = page - 1;
            loadingMore = false;
        }
        rlv.onRefreshComplete();
        hideLoading();
    }


    @Override
    public void refreshList(boolean invisible) {
        // Resets paging before the request is built, so the request asks for page 1.
        page = 1;
        MissedCallsRequest params = buildRequestParams();
        ((MissedCallsPresenter) presenter).loadMissedCalls(invisible, params, false);
    }

    private MissedCallsRequest buildRequestParams(){
        MissedCallsRequest requestParams = new MissedCallsRequest();
        // The token is read from the current user anew for every request.
        UserInfo userInfo = MYApplication.getInstance().getCurrentUser();
        String token = userInfo.getToken();
        requestParams.setToken(token);
        requestParams.setPage(page);
        requestParams.setPageSize(PAGE_SIZE);
        return requestParams;
    }
    @Override
    public void showFirstPage(List<UserInfo> data) {
        // RefreshMessageEvent is posted for every first-page result, empty or not.
        RefreshMessageEvent refreshMessageEvent = new RefreshMessageEvent();
        EventBus.getDefault().post(refreshMessageEvent);
        // An empty result skips reset and goes straight to replaceAll; a non-empty one also makes
        // the list visible. errorView is hidden in both cases.
        if(data.isEmpty()){
            errorView.setVisibility(View.GONE);
            adapter.replaceAll(data);
        }else{
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (data != null && !data.isEmpty()) {
                adapter.reset();
                adapter.replaceAll(data);
            }
        }
        rlv.onRefreshComplete();
        hideLoading();
    }

    /**
     * Reuses buildRequestParams, so it sends whatever page the pull-up set.
     */
    @Override
    public void loadNextPage() {
        ((MissedCallsPresenter) presenter).loadMissedCalls(true, buildRequestParams(), true);
    }

    @Override
    public void showMoreData(List<UserInfo> data) {
        // Only a non-empty page touches the adapter. An empty or null page still ends the pull and
        // clears loadingMore, so further pull-ups are allowed.
        if (data != null && data.size() > 0) {
            adapter.reset();
            adapter.addAll(data);
        }
        rlv.onRefreshComplete();
        loadingMore = false;
        hideLoading();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's header view takes position 0
        selectedUser = (UserInfo) adapter.getItem(position-1);

        Navigator.openUserInfo((Activity) this, selectedUser);
    }
}
