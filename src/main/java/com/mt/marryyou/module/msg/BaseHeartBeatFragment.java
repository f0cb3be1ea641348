/*
 * Base for the heart-beat list tabs. Subclasses supply the row layout and which list to show, and
 * this class loads that list through the presenter, pages through it, and switches between the
 * list and an empty-state message. onViewCreated builds the adapter and makes the first load;
 * pull-down reloads page 1 and replaces the rows, and pull-up fetches the next page and appends
 * it. The page counter and the loadingMore flag are shared by loadMore and the success and error
 * callbacks, and a failed load-more undoes its page step. A row's unlike click goes to the
 * presenter, and the result arrives through unlikeSuccess.
 */
package com.mt.marryyou.module.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.msg.adapter.HeartBeatAdapter;
import com.mt.marryyou.module.msg.presenter.HeartBeatPresenter;
import com.mt.marryyou.module.msg.view.HeartBeatView;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;

import java.util.List;

public abstract class BaseHeartBeatFragment extends BaseMVPFragment<HeartBeatView, HeartBeatPresenter> implements HeartBeatView, AdapterView.OnItemClickListener {
    protected int page = 1;
    /**
     * Page size sent with every request.
     */
    protected int PAGE_COUNT = 10;
    /**
     * Replaced in onViewCreated by getLikeType; it selects both the list requested and the
     * empty-state text.
     */
    protected int type = LIKED_ME_LIST;
    public static final int LIKE_LIST = 0;
    public static final int LIKED_ME_LIST = 1;

    protected HeartBeatAdapter adapter;
    private boolean loadingMore;
    protected PullToRefreshListView rlv;
    @Bind(R.id.errorView)
    TextView errorView;
    @Bind(R.id.empty_view)
    TextView empty_view;
    private int adapterLayoutId;

    protected abstract int getAdapterLayout();

    protected abstract int getLikeType();

    @Override
    public HeartBeatPresenter createPresenter() {
        return new HeartBeatPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.msg_fragment_heart_beat, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv = (PullToRefreshListView) view.findViewById(R.id.rlv);
        type = getLikeType();
        adapterLayoutId = getAdapterLayout();
        adapter = new HeartBeatAdapter(getActivity(), adapterLayoutId);
        adapter.setOnLikeClickListener(new HeartBeatAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(UserInfo item) {
                presenter.unlike(item);
            }
        });
        rlv.getRefreshableView().setAdapter(adapter);
        // The first load asks for page 1 without the pull-to-refresh flag.
        loadData(false, type, 1, PAGE_COUNT);
        rlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                loadData(true, type, 1, PAGE_COUNT);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // loadingMore blocks overlapping page requests; loadMoreSuccess or showError clears it.
                if (!loadingMore)
                    loadMore();
            }
        });
        rlv.setOnItemClickListener(this);
    }

    @Override
    public void loadData(boolean pullToRefresh, int type, int page, int count) {
        presenter.loadData(pullToRefresh, type, page, count, false);
    }

    @Override
    public void loadDataSucess(List<UserInfo> datas) {
        // An empty result hides the list and shows a message chosen by type.
        if (datas.isEmpty()) {
            empty_view.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.GONE);
            switch (type) {
                case LIKE_LIST:
                    empty_view.setText("你还没有心动的人哦");
                    break;
                case LIKED_ME_LIST:
                    empty_view.setText("还没有人对你心动哦");
                    break;
            }
        } else {
            empty_view.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            if (datas != null && !datas.isEmpty()) {
                adapter.replaceAll(datas);
            }
        }
        rlv.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * A failed first load, or an "empty" message, shows the empty view; a failed load-more keeps
     * the rows and toasts the message. A load-more also undoes its page step: if page was 2,
     * loadMore raised it to 3, and this sets it back to 2, so the next pull asks for 3 again.
     */
    @Override
    public void showError(boolean pullToRefresh, String msg, boolean isLoadMore) {
        dismissWaitingDialog();
        if ("empty".equals(msg) || !isLoadMore) {
            empty_view.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            rlv.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(getActivity(), msg);
        }
        if (isLoadMore) {
            loadingMore = false;
            page--;
        }
        rlv.onRefreshComplete();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of adapter indices, so position 1 opens item 0.
        UserInfo userInfo = adapter.getItem(position - 1);
        Navigetor.navigateToTaProfile(getActivity(), userInfo);
    }


    /**
     * Marks a request in flight and advances page before asking for it, passing true as the
     * presenter's last argument.
     */
    @Override
    public void loadMore() {
        loadingMore = true;
        page++;
        presenter.loadData(true, type, page, PAGE_COUNT, true);
    }

    /**
     * Appends the next page. A null or empty page adds nothing, but it still ends the refresh and
     * clears loadingMore.
     */
    @Override
    public void loadMoreSuccess(List<UserInfo> datas) {
        if (datas != null && datas.size() > 0) {
            adapter.addAll(datas);
        }
        rlv.onRefreshComplete();
        loadingMore = false;
        dismissWaitingDialog();
    }

}
