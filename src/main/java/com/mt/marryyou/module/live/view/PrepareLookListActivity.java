/*
 * Shows a paged, pull-to-refresh list of users who booked to watch. initList sets up the adapter
 * and listeners and triggers the first load; refreshData always restarts at page 1, and a pull-up
 * requests the next page through loadMore. The presenter reports back through showRefreshedUsers,
 * appendUsers or showError, and each of these ends the refresh animation and closes the waiting
 * dialog. pageIndex and isLoading are shared between these callbacks, so a failed page is rolled
 * back and can be requested again.
 */
package com.mt.marryyou.module.live.view;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.UserSession;
import com.mt.marryyou.module.live.adapter.PrepareLookAdapter;
import com.mt.marryyou.module.live.presenter.PrepareListPresenter;
import com.mt.marryyou.module.live.request.PrepareListRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigator;

import java.util.List;

public class PrepareLookListActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener,
        PrepareLookAdapter.UserClickListener, PrepareListView {
    @Bind(R.id.rlv)
    PullToRefreshListView rlv;
    @Bind(R.id.empty_view)
    TextView empty_view;
    @Bind(R.id.errorView)
    TextView errorView;
    PrepareLookAdapter adapter;
    /**
     * Blocks overlapping load-more requests. It is set when a page request starts and cleared in
     * appendUsers, in showError or by a pull refresh.
     */
    private boolean isLoading;
    /**
     * Page currently requested, starting at 1; buildListRequest reads it, so it must be set before
     * a request is built.
     */
    private int pageIndex;
    private UserInfo selectedUser;
    private final static int PAGE_SIZE = 20;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("预约观看");
    }

    @NonNull
    public PrepareListPresenter createListPresenter() {
        return new PrepareListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_preppare_list);
        initList();
    }

    private void initList() {
        adapter = new PrepareLookAdapter(this, R.layout.live_item_prepare_list);
        adapter.setUserClickListener(this);
        // The adapter gets the stored view_online_status preference before any data arrives.
        String onLineStatus = readPreference("view_online_status");
        adapter.setOnlineStatus(onLineStatus);
        rlv.setEmptyView(empty_view);
        rlv.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        rlv.getRefreshableView().setAdapter(adapter);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pull-down clears isLoading so a pending load-more flag cannot block later
                // pull-ups; refreshData then resets pageIndex to 1.
                isLoading = false;
                refreshData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Advances the page before the request is built, so the first pull-up after a
                // refresh asks for page 2; a pull-up while a page is still in flight is ignored.
                if (!isLoading) {
                    pageIndex++;
                    isLoading = true;
                    loadMore();
                }
            }
        });
        rlv.setOnItemClickListener(this);
        // The first load is not a pull refresh, unlike the call made from pull-down.
        refreshData(false);
    }

    @OnClick(R.id.tv_left)
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * Shows the waiting dialog only when the argument is false; the parameter hides the isLoading
     * field, so the field is not read here.
     */
    @Override
    public void showLoadingState(boolean isLoading) {
        if (!isLoading) {
            showWaitingDialog();
        }
    }

    @Override
    public void showError(boolean pullToRefresh, String msg, boolean homePage) {
        ToastUtil.showToast(this, msg);
        // Only a failed load-more rolls the page back: if page 3 fails, pageIndex returns to 2 and
        // the next pull-up asks for page 3 again.
        if (isLoading) {
            pageIndex--;
            isLoading = false;
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void refreshData(boolean pullToRefresh) {
        pageIndex = 1;
        PrepareListRequest request = buildListRequest();
        ((PrepareListPresenter) presenter).loadPrepareList(pullToRefresh, request, false);
    }

    private PrepareListRequest buildListRequest() {
        PrepareListRequest request = new PrepareListRequest();
        request.setToken(MYApplication.getInstance().getCurrentUser().getToken());
        request.setUid(UserSession.getUid());
        request.setPageIndex(pageIndex);
        request.setPageSize(PAGE_SIZE);
        return request;
    }

    @Override
    public void showRefreshedUsers(List<UserInfo> userList) {
        // A null or empty result clears the adapter and leaves the list's empty view to show; a
        // non-empty one resets the adapter state and then replaces all rows.
        if (userList == null || userList.isEmpty()) {
            errorView.setVisibility(View.GONE);
            adapter.clear();
        } else {
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (userList != null && !userList.isEmpty()) {
                adapter.resetState();
                adapter.replaceAll(userList);
            }
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void loadMore() {
        PrepareListRequest request = buildListRequest();
        ((PrepareListPresenter) presenter).loadPrepareList(true, request, true);
    }

    @Override
    public void appendUsers(List<UserInfo> userList) {
        // An empty page adds nothing but still ends the refresh and clears isLoading, so further
        // pull-ups stay possible.
        if (userList != null && userList.size() > 0) {
            adapter.resetState();
            adapter.addAll(userList);
        }
        rlv.onRefreshComplete();
        isLoading = false;
        dismissWaitingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from the list position before reading the adapter, so list position 1 maps
        // to the first item.
        UserInfo userInfo = (UserInfo) adapter.getItem(position - 1);
        selectedUser = userInfo;
    }

    /**
     * Called through the adapter's user click listener; opens that user's profile.
     */
    @Override
    public void openUserProfile(UserInfo userInfo) {
        Navigator.toUserProfile(this, userInfo, true);
    }
}
