/*
 * Shows a paged, pull-to-refresh list of users for the video dating screen, fetched ten at a time
 * through MissedCallsPresenter with a RecentVisitRequest built from the login token and the
 * current page. A full load resets page to 1 and replaces the list. Pulling up increments page,
 * guarded by isLoadMore, and appends the results. Results come back through loadDataSuccess,
 * loadMoreSuccess or showError, and each ends the refresh animation and dismisses the waiting
 * dialog. A full load also posts MissedCallLookedEvent on EventBus, and tapping a row opens that
 * user's profile.
 */
package com.mt.marryyou.module.msg.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.MissedCallAdapter;
import com.mt.marryyou.module.msg.event.MissedCallLookedEvent;
import com.mt.marryyou.module.msg.presenter.MissedCallsPresenter;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.module.msg.view.MissedCallsView;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class MissedCallsActivity extends BaseMvpActivity<MissedCallsView, MissedCallsPresenter> implements MissedCallsView, AdapterView.OnItemClickListener {
    MissedCallAdapter adapter;
    @BindView(R.id.rlv)
    PullToRefreshListView rlv;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.errorView)
    TextView errorView;

    /**
     * Page size sent with every request, for full loads and load-more alike.
     */
    private static final int PAGE_COUNT = 10;
    /**
     * Page number, starting at 1; loadData resets it, and a failed load-more rolls it back.
     */
    private int page;
    private boolean isLoadMore;
    private UserInfo currentUser;

    @Override
    public void setTitle() {
        tvTitle.setText("视频约会");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public MissedCallsPresenter createPresenter() {
        return new MissedCallsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_missed_calls);
        init();
    }

    private void init() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MissedCallAdapter(this, R.layout.msg_item_missed_calls);
        // The stored preference value is passed to the adapter unchanged.
        String canViewCode = readPreference("view_online_status");
        adapter.setCanViewOnLine(canViewCode);

        rlv.setEmptyView(empty_view);
        rlv.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        rlv.getRefreshableView().setAdapter(adapter);

        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the flag lets a pull-up right after this refresh request the next page.
                isLoadMore = false;
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // isLoadMore blocks a second page request while one is in flight, so page is
                // bumped once per request. It is cleared in loadMoreSuccess, in showError or by a
                // pull-down refresh.
                if (!isLoadMore) {
                    page++;
                    isLoadMore = true;
                    loadMore();
                }
            }
        });

        rlv.setOnItemClickListener(this);
        // The first load passes false, so showLoading puts up the waiting dialog.
        loadData(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull gesture already shows its own indicator, so the dialog is used only for loads
        // that do not start from a pull.
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    @Override
    public void showError(boolean pullToRefresh, String msg, boolean isLoadMore) {
        ToastUtil.showToast(this, msg);
        // Example: page 2 fails, page drops back to 1 and the flag clears, so the next pull-up
        // asks for page 2 again.
        if (isLoadMore) {
            page--;
            this.isLoadMore = false;
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Every full load, whether the first one or a pull-down, starts again from page 1.
        page = 1;
        RecentVisitRequest request = buildRequest();
        presenter.loadData(pullToRefresh, request, false);
    }

    private RecentVisitRequest buildRequest() {
        RecentVisitRequest request = new RecentVisitRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setPage(page);
        request.setPageSize(PAGE_COUNT);
        return request;
    }

    /**
     * 加载成功
     */
    @Override
    public void loadDataSuccess(List<UserInfo> datas) {
        // Posted on every successful full load, empty or not, before the list is updated.
        EventBus.getDefault().post(new MissedCallLookedEvent());
        if (datas.isEmpty()) {
            errorView.setVisibility(View.GONE);
            // An empty result still replaces the adapter contents, so old rows are cleared and the
            // ListView can show its empty view.
            adapter.replaceAll(datas);
        } else {
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (datas != null && !datas.isEmpty()) {
                // A non-empty result makes the list visible and resets the adapter's only-VIP
                // state before the rows are replaced.
                adapter.resetOnlyVipSeeShown();
                adapter.replaceAll(datas);
            }
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void loadMore() {
        presenter.loadData(true, buildRequest(), true);
    }

    @Override
    public void loadMoreSuccess(List<UserInfo> datas) {
        // A null or empty page adds nothing, but the refresh still completes and the load-more
        // guard is released.
        if (datas != null && datas.size() > 0) {
            adapter.resetOnlyVipSeeShown();
            adapter.addAll(datas);
        }
        rlv.onRefreshComplete();
        isLoadMore = false;
        dismissWaitingDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is shifted down by one before the adapter is indexed, so position 1
        // maps to item 0.
        currentUser = adapter.getItem(position - 1);
        Navigetor.navigateToTaProfile(this, currentUser);
    }
}
