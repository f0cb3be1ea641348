/*
 * Shows a live room's audience as a horizontal list that is loaded page by page through a
 * presenter and then kept current by join and leave updates. setToken resets the page to 1 and
 * asks the presenter for the first page. The presenter's callbacks replace the adapter contents
 * for the first page and append for later pages. When a rightward scroll comes to rest on the last
 * item, the page counter rises and the next page is requested. Membership changes pass through
 * refresh, which queues them for a Handler that applies one at a time.
 */
package com.tencent.qcloud.suixinbo.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.adapters.AudienceAdapter;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.presenters.AudienceListPresenter;
import com.tencent.qcloud.suixinbo.response.AudienceListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 观众列表组件
 */
public class AudienceListLayout extends MvpFrameLayout<AudienceListView, AudienceListPresenter> implements AudienceListView {
    private static final String TAG = AudienceListLayout.class.getSimpleName();
    /**
     * Message code for the handler; it is the only case handleMessage acts on.
     */
    private static final int WHAT_REFRESH = 6000;
    /**
     * Sent as the "count" request parameter for every page.
     */
    private int pageSize = 20;
    private String token;
    private String mLiveId;
    private RecyclerView rv_audience;
    private AudienceAdapter mAudienceAdaper;
    private OnAudienceItemClickListener listener;

    /**
     * One-based page number. Each next-page request increments it first, and init and setToken
     * reset it to 1. It is not rolled back if a load fails.
     */
    private int page;

    /**
     * Set true only while handleMessage is applying an item. refresh reads it to decide whether to
     * post a message right away.
     */
    private boolean isBusy;
    /**
     * Pending join and leave updates, kept in arrival order until the handler polls them.
     */
    private LinkedBlockingQueue<UserInfo> queue;
    /**
     * Snapshot of users stored by delayRemoveItem and removed from the adapter only when removeAll
     * is called.
     */
    private List<UserInfo> mTempRemoveList = new ArrayList<>();

    /**
     * Each WHAT_REFRESH message applies at most one queued user. If more remain, the handler posts
     * another message 200 ms later, so a backlog drains at one item per 200 ms.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_REFRESH:
                    if (!isBusy) {
                        isBusy = true;
                        UserInfo item = queue.poll();
                        if (item != null) {
                            // The status's member-in flag decides the action: true adds the user
                            // to the list, false removes them.
                            boolean in = item.getStatus().isMemberIn();
                            Log.e(TAG,"WHAT_REFRESH");
                            if (in) {
                                addItem(item);
                            } else {
                                removeItem(item);
                            }

                        }
                        isBusy = false;
                        Log.e("LIVE_STEP", "mHandler观众列表刷新isBusy:" + isBusy);
                        // Reschedules itself only while items remain, so an empty queue ends the
                        // chain of delayed messages.
                        if (!queue.isEmpty()) {
                            mHandler.sendEmptyMessageDelayed(WHAT_REFRESH, 200);
                        }
                    }
                    break;
            }
        }
    };

    public AudienceListLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public AudienceListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudienceListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @NonNull
    @Override
    public AudienceListPresenter createPresenter() {
        return new AudienceListPresenter();
    }

    /**
     * Inflates the layout into this view before initAudienceList looks up the RecyclerView inside
     * it.
     */
    private void init() {
        queue = new LinkedBlockingQueue<>();
        View view = inflate(getContext(), R.layout.view_audience_list, this);
        rv_audience = (RecyclerView) view.findViewById(R.id.rv_audience);
        initAudienceList();
        page = 1;
    }

    /**
     * Must run before any load, because every request map reads token and mLiveId. Calling it
     * again restarts from page 1.
     */
    public void setToken(String token, String liveId) {
        this.token = token;
        this.mLiveId = liveId;
        page = 1;
        loadFirstPage(buildParamsMap());
    }

    /**
     * Builds the request for the current page. For example, page 3 yields "page"="3" and
     * "count"="20", together with token, live_id and a fixed version value.
     */
    private Map<String, String> buildParamsMap() {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        params.put("count", "" + pageSize);
        params.put("live_id", mLiveId);
        params.put("version", "1.7");
        return params;
    }

    private void initAudienceList() {
        rv_audience = ((RecyclerView) findViewById(R.id.rv_audience));
        mAudienceAdaper = new AudienceAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_audience.setLayoutManager(linearLayoutManager);
        rv_audience.setAdapter(mAudienceAdaper);
        rv_audience.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the most recent scroll step moved right, and onScrollStateChanged
            // reads it when scrolling stops.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见view的位置
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    // Loads more only when scrolling is idle, the last adapter position is visible
                    // (for example 19 of 20 items), and the last step moved right.
                    if (lastVisibleItemPosition == manager.getItemCount() - 1) {
                        if (isSlidingToLast) {
                            page++;
                            loadNextPage(buildParamsMap());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With the horizontal layout manager, a positive dx means the content scrolled
                // toward its end.
                if (dx > 0) {
                    //大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }

            }
        });

    }

    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        //内容区域大小（垂直方向）
        int contentSize = recyclerView.computeVerticalScrollExtent();
        //竖直偏移
        int offsetSize = recyclerView.computeVerticalScrollOffset();
        //竖直方向的滑动范围
        int scrollRange = recyclerView.computeVerticalScrollRange();
        if (contentSize + offsetSize >= scrollRange) {
            return true;
        } else {
            return false;
        }
    }

    public UserInfo getItem(int position) {
        return mAudienceAdaper.getItem(position);
    }

    @Override
    public void loadFirstPage(Map<String, String> params) {
        // setToken can run while the presenter field is still null, so a presenter is created here
        // on demand.
        if (presenter == null) {
            presenter = createPresenter();
        }
        Log.e(TAG, "loadFirstPage");
        presenter.loadFirstPage(params);
    }

    @Override
    public void onLoadFirstPageSuccess(AudienceListResponse data) {
        // The first page replaces everything, including users that join or leave updates added
        // earlier.
        mAudienceAdaper.clear();
        mAudienceAdaper.addAll(data.getAudienceList().getAudienceList());
    }

    @Override
    public void loadNextPage(Map<String, String> params) {
        Log.e(TAG, "loadNextPage");
        // No null check here, so this relies on loadFirstPage having already set the presenter.
        presenter.loadNextPage(params);
    }

    @Override
    public void onLoadNextPageSuccess(AudienceListResponse data) {
        // Later pages are appended, and the adapter receives no duplicate check from this method.
        mAudienceAdaper.addAll(data.getAudienceList().getAudienceList());
    }

    public interface OnAudienceItemClickListener {
        void onAudienceItemClick(UserInfo item);
    }

    public void setOnAudienceItemClickListener(OnAudienceItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any earlier pending list with a copy of the given users, so later changes to the
     * caller's list have no effect here.
     */
    public void delayRemoveItem(List<UserInfo> list) {
        mTempRemoveList.clear();
        mTempRemoveList.addAll(list);
    }

    /**
     * The pending list is not cleared afterwards, so calling this again removes the same users a
     * second time.
     */
    public void removeAll() {
        if (!mTempRemoveList.isEmpty()) {
            mAudienceAdaper.removeAll(mTempRemoveList);
        }
    }

    public void addItem(UserInfo item) {
        mAudienceAdaper.add(item);
    }

    public void removeItem(UserInfo item) {
        mAudienceAdaper.removeItem(item);
    }

    /**
     * Queues the update. An immediate message is posted only when the handler is not mid-item;
     * otherwise the handler's own delayed rescheduling picks the item up.
     */
    public void refresh(UserInfo item){
        queue.offer(item);
        Log.e("LIVE_STEP", "refresh 观众列表刷新isBusy:" + isBusy);
        if (!isBusy){
            mHandler.sendEmptyMessage(WHAT_REFRESH);
        }
    }

    /**
     * Drops queued updates and any pending delayed messages, so no message reaches the adapter
     * after teardown.
     */
    public void onDestroy(){
        queue.clear();
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
