/*
 * A Mosby fragment that shows a paged list and takes its presenter from its Dagger component.
 * onViewCreated wires the views and the empty and error states, then calls loadFirstPage. Each
 * load sets mIsLoading and has the presenter execute buildRequest(firstPage). The answer comes
 * back through showPage, showEmptyView or showErrorView, and each of these clears mIsLoading and
 * ends the pull spinner. While a load is running, a new pull or retry sends nothing. The
 * LoadingLayout shows content, empty or error depending on the answer and on mCanRefreshWhenEmpty.
 */
package com.selmetix.base.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.EmptyBean;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.PageResponse;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list fragment. It drives a PullToRefreshRecyclerView (R.id.prv) and a LoadingLayout
 * (R.id.layout_loading), fetching the first page on view creation, again on pull down, and the
 * next page on pull up.
 */
public abstract class BasePageFragment<V extends MvpView, P extends ExecutePresenter<V>, C extends BaseMvpComponent<V, P>, PR extends PageResponse>
        extends DaggerMvpFragment<V, P, C> implements MvpPageLoadingView<PR>
{
    protected PullToRefreshRecyclerView mPrv;

    /**
     * Set once from getAdapter when the view is created; every page answer replaces or extends its
     * items.
     */
    protected BaseDelegateRecyclerAdapter mAdapter;
    /**
     * Kept so that showPage can cast it to GridLayoutManager and change the span sizes.
     */
    protected RecyclerView.LayoutManager mRvLayoutManager;
    /**
     * Holds the LoadingLayout, not the RecyclerView's layout manager, which is mRvLayoutManager.
     */
    protected LoadingLayout mLayoutManager;
    /**
     * True from a load call until a view callback answers; this keeps requests from overlapping.
     */
    protected boolean mIsLoading;
    /**
     * When set, an empty first page puts an EmptyBean row into the list, so the content view and
     * pull-down stay available, in place of the LoadingLayout's empty view.
     */
    private boolean mCanRefreshWhenEmpty;

    protected abstract BaseDelegateRecyclerAdapter getAdapter();
    protected abstract BaseRequest buildRequest(boolean firstPage);

    public boolean enableStatusBarTranslucent() { return true; }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View titlebar = view.findViewById(R.id.title_bar);

        // The status bar space is added only when the layout has a TitleBar and the activity
        // accepted translucency.
        if (titlebar != null && titlebar instanceof TitleBar) {
            TitleBar actionBar = (TitleBar) titlebar;
            if (enableStatusBarTranslucent() && SystemUiUtil.enableStatusBarTranslucent(getActivity())) {
                actionBar.inflateStatusBar();
            }
        }
        mLayoutManager = view.findViewById(R.id.layout_loading);

        mLayoutManager.setEmpty(getEmptyLayout());
        mLayoutManager.setEmptyImage(getEmptyImage());
        String emptyText = getEmptyText();
        if (emptyText != null) {
            mLayoutManager.setEmptyText(emptyText);
        }

        mLayoutManager.setError(R.layout.loading_layout_error);
        mLayoutManager.setErrorText("网络错误或无链接");
        mLayoutManager.setErrorImage(R.drawable.base_icon_error);
        mLayoutManager.setRetryText("重新加载");

        mPrv = view.findViewById(R.id.prv);
        mAdapter = getAdapter();
        // BOTH allows pull-down for the first page and pull-up for the next one; subclasses can
        // narrow it through setPrvMode.
        setPrvMode(PullToRefreshBase.Mode.BOTH);
        // 列表设置要开始加载, 设置 layout manager, adapter etc
        mPrv.getRefreshableView().setLayoutManager(mRvLayoutManager = getLayoutManager());
        mPrv.getRefreshableView().setAdapter(mAdapter);

        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the spinner and asks again for page one; nothing is sent if a load
                // is still running.
                mLayoutManager.showLoading();
                loadFirstPage();
            }
        });
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mPrv.getRefreshableView().addItemDecoration(itemDecoration);
        }
        // The spinner stays until the first answer reaches onRefreshComplete or showEmptyView.
        mLayoutManager.showLoading();

        mPrv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFirstPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNextPage();
            }
        });

        // Runs on every view creation, so a recreated view reloads from page one.
        loadFirstPage();
        // Either back view, when the layout has it, closes the hosting activity.
        View ll_back = view.findViewById(R.id.ll_back);
        if (ll_back != null) {
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        View titlebar_left = view.findViewById(R.id.titlebar_left);
        if (titlebar_left != null) {
            titlebar_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * The layout shown when the first page is empty.
     */
    protected int getEmptyLayout() {
        return R.layout.base_list_empty;
    }

    protected int getEmptyImage() {
        return R.drawable.base_icon_empty;
    }

    /**
     * The text of the empty view, or null to keep the layout's own.
     */
    protected String getEmptyText() {
        return null;
    }

    public void setPrvMode(PullToRefreshBase.Mode mode) {
        mPrv.setMode(mode);
    }

    protected RecyclerView.ItemDecoration getItemDecoration(){
        return null;
    }

    //模拟用户调用refresh
    protected void loadFirstPage() {
        // Nothing is sent while there is no presenter.
        if(!mIsLoading) {
            mIsLoading = true;
            if(presenter != null) {
                presenter.execute(buildRequest(true));
            }
        }
    }

    protected void loadNextPage() {
        if(!mIsLoading) {
            mIsLoading = true;
            // buildRequest(false) asks for the next page; the subclass decides what that request
            // holds.
            presenter.execute(buildRequest(false));
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        // Default is a vertical list. A subclass that returns a GridLayoutManager gets the span
        // handling in showPage.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    public void setBackgroundColor(int bgColor){
        mLayoutManager.setBackgroundColor(bgColor);
    }

    /**
     * Loading progress is shown by the LoadingLayout and the pull spinner, so this and
     * hidePageLoadingIndicator do nothing.
     */
    @Override
    public void showPageLoadingIndicator() {

    }

    @Override
    public void hidePageLoadingIndicator() {

    }

    @Override
    public void showEmptyView(boolean pullToRefresh) {
        // Shown whatever mCanRefreshWhenEmpty is; the adapter keeps any items it had.
        mLayoutManager.showEmpty();
        mIsLoading = false;
        mPrv.onRefreshComplete();
    }

    @Override
    public void showErrorView(boolean pullToRefresh) {
        // With no context there are no resources for the message, so the answer is dropped.
        if (getContext() == null) {
            return;
        }
        mIsLoading = false;
        // Failure path: a toast when the list has items, otherwise the full error view with retry.
        onRefreshComplete(false);
    }

    protected void setCanRefreshWhenEmpty(boolean refresh){
        mCanRefreshWhenEmpty = refresh;
    }

    @Override
    public void showPage(PR response) {
        List items = response.getItems();

        if (response.isFirstPage()) {
            // A null first page is treated as an empty one, so the list is cleared.
            if (items == null) {
                items = new ArrayList();
            }
            mAdapter.replace(items);
            // Example for a grid with 3 spans: an empty first page adds one EmptyBean and every
            // position spans 3, so that row fills the width; a non-empty first page gives every
            // item 1 span.
            if (mCanRefreshWhenEmpty) {
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.add(new EmptyBean());
                    if (mRvLayoutManager instanceof GridLayoutManager) {
                        int oldSpanSize = ((GridLayoutManager) mRvLayoutManager).getSpanCount();
                        setSpanSize(oldSpanSize);
                    }
                } else {
                    if (mRvLayoutManager instanceof GridLayoutManager) {
                        setSpanSize(1);
                    }
                }
            }
        } else {
            // Later pages always set every position to one span.
            if (mRvLayoutManager instanceof GridLayoutManager) {
                setSpanSize(1);
            }
            // A null later page adds nothing but still ends the refresh below.
            if (items != null) {
                mAdapter.addAll(items);
            }
        }
        // Subclass hook that receives the raw response before the state view changes.
        onPreRefreshComplete(response);
        mIsLoading = false;
        onRefreshComplete(true);
    }

    public void onRefreshComplete(boolean success) {
        if (success) {
            // Without the flag, an empty adapter shows the empty view. With it, the content is
            // always shown, since an empty first page holds the EmptyBean row.
            if (!mCanRefreshWhenEmpty) {
                if (mAdapter.getItemCount() == 0) {
                    mLayoutManager.showEmpty();
                } else {
                    mLayoutManager.showContent();
                }
            } else {
                mLayoutManager.showContent();
            }

        } else {
            // A failed refresh or next page keeps the loaded items visible and only shows a toast
            // through showError; the full error view is used only when the list is empty.
            if (mAdapter.getItemCount() > 0) {
                showError(getResources().getString(R.string.network_error));
            } else {
                mLayoutManager.showError();
            }
        }
        // Ends the pull spinner in both the success and the failure case.
        mPrv.onRefreshComplete();
    }

    public void onPreRefreshComplete(PR response) {

    }

    /**
     * The new lookup gives every position the same size and replaces any lookup set before it.
     */
    private void setSpanSize(final int size) {
        ((GridLayoutManager) mRvLayoutManager)
                .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return size;
                    }
                });
    }

    @Override
    public P createPresenter() {
        // The presenter comes from the Dagger component's presenter().
        return getComponent().presenter();
    }
}
