/*
 * Shows a paged, pull-to-refresh list of the user's recent visitors and opens a visitor's detail
 * page on tap. initList builds the list and loads page 1. Pull-down reloads page 1, and pull-up
 * raises pageIndex and asks the presenter for the next page. The presenter answers through
 * loadDataSuccess, loadMoreSuccess or showError, and each of these ends the refresh animation and
 * dismisses the waiting dialog. A tap stores selectedUser, and that stored user is later used by
 * buildPermissionRequest and onVisitUnlocked.
 */
package com.mt.marryyou.module.msg.view;

import io.github.fensatix.toastcompat.util.ToastUtil;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.RecentVisitAdapter;
import com.mt.marryyou.module.msg.presenter.RecentVisitPresenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.utils.Navigator;

import java.util.List;

/**
 * 最近来访的人。
 */
public class RecentVisitFragment extends BasePermissionFragment<RecentVisitView, RecentVisitPresenter> implements AdapterView
        .OnItemClickListener, RecentVisitView {

    private static final int PAGE_SIZE = 10; // 数据加载个数。
    @Bind(R.id.rlv)
    PullToRefreshListView rlv;
    @Bind(R.id.empty_view)
    TextView empty_view;
    @Bind(R.id.errorView)
    TextView errorView;

    RecentVisitAdapter adapter;
    /**
     * Page numbers start at 1. loadFirstPage resets it, pull-up raises it, and a failed load-more
     * lowers it again. buildRequest reads it at request time.
     */
    private int pageIndex; // 当前页数。
    /**
     * True while a load-more request is in flight, so a second pull-up is ignored until that
     * request ends.
     */
    private boolean loadingMore;

    /**
     * Set by onItemClick and kept after the tap, so the permission request and the later detail
     * navigation refer to the same visitor.
     */
    private UserInfo selectedUser;

    @Override @NonNull public RecentVisitPresenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutRes() {
        return R.layout.msg_fragment_recent_visit;
    }

    @NonNull public RecentVisitPresenter newPresenter() {
        return new RecentVisitPresenter();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        adapter = new RecentVisitAdapter(getActivity(), R.layout.msg_item_recent_visit);
        // The stored preference string is handed to the adapter unchanged.
        String yesOrNo = readPreference("view_online_status");
        adapter.setCanViewOnLine(yesOrNo);
        // The list shows empty_view on its own whenever the adapter has no rows.
        rlv.setEmptyView(empty_view);
        // All three pull states (pull, refreshing, release) show the same label.
        rlv.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        rlv.getRefreshableView().setAdapter(adapter);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clears the load-more guard so pull-up works again after the reload.
                // loadFirstPage sets pageIndex back to 1.
                loadingMore = false;
                loadFirstPage(true);
            }

            @Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only one load-more runs at a time. loadMoreSuccess and showError clear the flag,
                // and showError also steps pageIndex back.
                if (!loadingMore) {
                    // Raised before loadMore because buildRequest reads pageIndex. After page 1 is
                    // shown, the first pull-up requests page 2.
                    pageIndex++;
                    loadingMore = true;
                    loadMore();
                }
            }
        });
        rlv.setOnItemClickListener(this);
        // Runs once when the view is created, with isPullRefresh false.
        loadFirstPage(false);
    }

    @Override public void showLoading(boolean isLoading) {
        // Only a false value opens the waiting dialog, and a true value does nothing here.
        if (!isLoading) {
            showWaitingDialog();
        }
    }

    @Override public void showError(boolean isNetworkError, String err, boolean isHasContent) {
        ToastUtil.showToast(getActivity(), err);
        // Undoes the page step of a failed load-more. If the request for page 3 fails, pageIndex
        // returns to 2, so the next pull-up asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override public void loadFirstPage(boolean isPullRefresh) {
        pageIndex = 1; // 从第一页开始加载。
        RecentVisitRequest request = buildRequest();
        // The last argument is false here and true in loadMore, which sets a first-page load apart
        // from a load-more.
        this.presenter.loadData(isPullRefresh, request, false);
    }

    @NonNull private RecentVisitRequest buildRequest() {
        RecentVisitRequest request = new RecentVisitRequest();
        // Assumes a logged-in user exists, since getLoginUser() is dereferenced directly.
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setPage(pageIndex);
        request.setPageSize(PAGE_SIZE);
        return request;
    }

    /**
     * Replaces the whole list. An empty result clears the rows so empty_view appears. A non-empty
     * result also makes the list visible and resets the adapter's only-VIP-see state first.
     * visitors must not be null, because isEmpty() is called before any null check.
     */
    @Override public void loadDataSuccess(List<UserInfo> visitors) {
        if (visitors.isEmpty()) {
            errorView.setVisibility(View.GONE);
            adapter.replaceAll(visitors);
        }
        else {
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (visitors != null && !visitors.isEmpty()) {
                adapter.resetOnlyVipSeeShown();
                adapter.replaceAll(visitors);
            }
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override public void loadMore() {
        RecentVisitRequest request = buildRequest();
        this.presenter.loadData(true, request, true);
    }

    @Override public void loadMoreSuccess(List<UserInfo> visitors) {
        // A null or empty page leaves the rows as they are, but the guard is still cleared so a
        // later pull-up can retry.
        if (visitors != null && visitors.size() > 0) {
            adapter.resetOnlyVipSeeShown();
            adapter.addAll(visitors);
        }
        rlv.onRefreshComplete();
        loadingMore = false;
        dismissWaitingDialog();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh list counts its header row as position 0, so list position 1 maps to
        // adapter item 0.
        selectedUser = (UserInfo) adapter.getItem(position - 1);
        // A lock value of 0 sends the tap through the "visit" permission check, and
        // checkPermisionSuccess then opens the page. Any other value opens the detail page
        // directly.
        if (selectedUser.getStatus().getIf_lock() == 0) {
            checkPermision("visit", false);
        }
        else {
            Navigator.toUserDetail(((Activity) getActivity()), selectedUser);
        }

    }

    /**
     * Builds the state object for a visit from the logged-in token and the target uid.
     */
    @Override public LiveViewState buildVisitRequest(String visitToUid) {
        LiveViewState state = new LiveViewState();
        state.setToken(MYApplication.getInstance().getLoginUser().getToken());
        state.setVisitToUid(visitToUid);
        return state;
    }

    @Override public void onVisitSuccess(String msg) {

    }

    @Override public void showTipDialog() {
        // Shows the privilege tip with an empty text argument.
        Navigator.showPrivilegeTip(getActivity(), "");
    }

    @Override public void onVisitUnlocked(String msg) {
        if (selectedUser != null) {
            Navigator.toUserDetail(((Activity) getActivity()), selectedUser);
        }
    }

    @Override public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        // toUid is set only after a visitor has been tapped. Before that, the request carries only
        // the type and the token.
        if (selectedUser != null) {
            request.setToUid(selectedUser.getBaseUserInfo().getUid());
        }
        return request;
    }

    @Override public void checkPermisionSuccess(String operationType) {
        // A granted permission follows the same path as an unlock and opens the stored visitor's
        // detail page.
        onVisitUnlocked("");
    }
}
