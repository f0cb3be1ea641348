/*
 * Shows a paged list of users tied to the current user by likes, with pull-down refresh and
 * pull-up paging through HeartBeatPresenter. Subclasses supply the row layout and the list type
 * (LIKE_LIST or LIKED_ME_LIST). onViewCreated builds the adapter and requests page 1. The
 * presenter answers through loadDataSucess, loadMoreSuccess or showError. The page and loadingMore
 * fields are shared by these callbacks: loadMore advances page and sets the flag, a successful
 * load-more clears the flag, and a failed one clears it and steps page back. A row click opens the
 * profile either directly or after a "liked_me" permission check.
 */
package com.mt.marryyou.module.msg.view.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.HeartBeatAdapter;
import com.mt.marryyou.module.msg.presenter.HeartBeatPresenter;
import com.mt.marryyou.module.msg.view.HeartBeatView;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public abstract class BaseHeartBeatFragment extends BasePermissionFragment<HeartBeatView, HeartBeatPresenter> implements HeartBeatView
        , AdapterView.OnItemClickListener {
    /**
     * 喜欢列表
     */
    public static final int LIKE_LIST = 0;
    /**
     * 喜欢我的列表
     */
    public static final int LIKED_ME_LIST = 1;
    /**
     * Not bound by annotation; it is looked up in onViewCreated, so it is null before then.
     */
    protected PullToRefreshListView rlv;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.errorView)
    TextView errorView;
    protected HeartBeatAdapter adapter;
    /**
     * Last page requested, counting from 1. Example: after the first load page is 1, a pull-up
     * asks for 2, and if that fails showError sets it back to 1 so the next pull-up asks for 2
     * again.
     */
    protected int page = 1;
    /**
     * Rows per request, passed as the count to the presenter for first and later pages.
     */
    protected int PAGE_COUNT = 10;
    /**
     * Row last clicked, kept across the permission check so checkPermisionSuccess can open its
     * profile.
     */
    private UserInfo currentUser;
    /**
     * The starting 1 is replaced by getLikeType in onViewCreated; the value picks both the request
     * and the empty-list text.
     */
    protected int type = 1;
    private int adapterLayoutId;
    /**
     * Stops a second pull-up from advancing page while one is in flight. loadMoreSuccess and a
     * failed load-more in showError clear it.
     */
    private boolean loadingMore;

    @Override
    public HeartBeatPresenter createPresenter() {
        return new HeartBeatPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.msg_fragment_heart_beat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv = (PullToRefreshListView) view.findViewById(R.id.rlv);
        // Both subclass values are read before the adapter is built, because the adapter needs the
        // layout id and later requests need the type.
        type = getLikeType();
        adapterLayoutId = getAdapterLayout();
        adapter = new HeartBeatAdapter(getActivity(), adapterLayoutId);
        // The view_online_status preference is given to the adapter here and read again on each
        // successful load, so a changed value applies to rows loaded later.
        String canViewCode = readPreference("view_online_status");
        adapter.setCanViewOnLine(canViewCode);
        adapter.setOnLikeClickListener(new HeartBeatAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(UserInfo item) {
                presenter.unlike(item);
            }
        });
        //刷新提示文字
        rlv.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        rlv.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        rlv.getRefreshableView().setAdapter(adapter);
        // The first load passes pullToRefresh false and page 1, matching the initial page field.
        loadData(false, type, 1, PAGE_COUNT);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting page means the next pull-up after a refresh asks for page 2.
                page = 1;
                loadData(true, type, 1, PAGE_COUNT);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up while a load-more is still running is ignored, so page is not advanced
                // twice for one response.
                if (!loadingMore) {
                    loadMore();
                }
            }
        });
        rlv.setOnItemClickListener(this);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    /**
     * 加载
     */
    @Override
    public void loadData(boolean pullToRefresh, int type, int page, int count) {
        // With no logged-in user no request is sent, so no success or error callback follows.
        if (MYApplication.getInstance().getLoginUser() != null) {
            presenter.loadData(pullToRefresh, type, page, count, false);
        }
    }

    @Override
    public void loadDataSucess(List<UserInfo> datas) {
        // True when the visitor_gender preference is "0" or missing, because "0" is also the
        // default.
        boolean isMan = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0").equals("0");
        String canViewCode = readPreference("view_online_status");
        adapter.setCanViewOnLine(canViewCode);
        // An empty page hides the list and shows empty_view, with text chosen by type and isMan. A
        // type other than the two list constants leaves the text unchanged.
        if (datas.isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.GONE);
            switch (type) {
                case LIKE_LIST:
                    if (isMan) {
                        empty_view.setText("\u4f60\u8fd8\u6ca1\u6709\u5fc3\u52a8\u7684\u4eba\u54e6");
                    } else {
                        empty_view.setText("\u4f60\u8fd8\u6ca1\u6709\u5173\u6ce8\u7684\u4eba\u54e6");
                    }
                    break;
                case LIKED_ME_LIST:
                    if (isMan) {
                        empty_view.setText("\u8fd8\u6ca1\u6709\u4eba\u5bf9\u4f60\u5fc3\u52a8\u54e6");
                    } else {
                        empty_view.setText("\u8fd8\u6ca1\u6709\u4eba\u5bf9\u4f60\u5173\u6ce8\u54e6");
                    }
                    break;
                default:
                    break;
            }
        } else {
            empty_view.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (datas != null && !datas.isEmpty()) {
                adapter.resetOnlyVipSeeShown();
            }
            // A first-page result goes to replaceAll, while loadMoreSuccess uses addAll for later
            // pages.
            adapter.replaceAll(datas);
        }
        // The refresh indicator is ended on both the empty and the non-empty path.
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }


    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(boolean pullToRefresh, String msg, boolean isLoadMore) {
        dismissWaitingDialog();
        if ("empty".equals(msg)) {
            empty_view.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.GONE);
        } else {
            if (isLoadMore) {//加载更多失败，只提示
                ToastUtil.showToast(getActivity(), msg);
            } else {//第一页失败
                empty_view.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                rlv.setVisibility(View.GONE);
            }
        }
        // Undoes the page++ from loadMore, so the failed page is requested again on the next
        // pull-up.
        if (isLoadMore) {
            loadingMore = false;
            page--;
        }
        rlv.onRefreshComplete();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The subtraction maps list position 1 to adapter item 0, because the list counts one row
        // ahead of the adapter's items.
        currentUser = adapter.getItem(position - 1);
        // If if_lock is 0, the profile opens only after the "liked_me" permission check succeeds,
        // through checkPermisionSuccess. Any other value opens it at once.
        if (currentUser.getStatus().getIf_lock() == 0) {
            checkPermision("liked_me", false);
        } else {
            Navigetor.navigateToTaProfile(getActivity(), currentUser);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // The flag is set before the request so onPullUpToRefresh ignores further pulls until
        // loadMoreSuccess or showError clears it.
        loadingMore = true;
        page++;
        // The last argument is true here and false in loadData, so the presenter can tell a
        // load-more from a first-page load.
        presenter.loadData(true, type, page, PAGE_COUNT, true);
    }

    @Override
    public void loadMoreSuccess(List<UserInfo> datas) {
        // A null or empty page adds nothing, but still ends the refresh and clears the flag; page
        // stays advanced.
        if (datas != null && datas.size() > 0) {
            String canViewCode = readPreference("view_online_status");
            adapter.resetOnlyVipSeeShown();
            adapter.setCanViewOnLine(canViewCode);
            adapter.addAll(datas);
        }
        rlv.onRefreshComplete();
        loadingMore = false;
        dismissWaitingDialog();
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // The null check covers a permission result arriving before any row was clicked.
        if (currentUser != null && "liked_me".equals(operationType)) {
            Navigetor.navigateToTaProfile(getActivity(), currentUser);
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        return request;
    }

    /**
     * Layout resource used for each adapter row.
     */
    protected abstract int getAdapterLayout();

    /**
     * Should return LIKE_LIST or LIKED_ME_LIST; the value is sent with every request and selects
     * the empty-list text.
     */
    protected abstract int getLikeType();
}
