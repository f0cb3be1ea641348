/*
 * Shows a paged list of topics and, when a row is tapped, either returns the chosen topic to the
 * caller or opens that topic's post list. getInstance stores a return-mode flag and a category in
 * the arguments, and onViewCreated copies them into fields before calling the base class. Row taps
 * arrive as TopicListItemEvent through EventBus, which is registered from onResume to onStop. Each
 * resume also reloads the first page.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.adapter.TopicListAdapter;
import com.selmetix.component.trends.di.DaggerTopicListComponent;
import com.selmetix.component.trends.di.TopicListComponent;
import com.selmetix.component.trends.event.TopicBackEvent;
import com.selmetix.component.trends.event.TopicListItemEvent;
import com.selmetix.component.trends.request.TopicListRequest;
import com.selmetix.component.trends.response.TopicListResponse;
import com.selmetix.component.trends.v.TopicListView;
import com.selmetix.component.trends.v.impl.presenter.TopicListPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicListFragment extends BasePageFragment<TopicListView, TopicListPresenter, TopicListComponent, TopicListResponse> implements TopicListView{

    @Inject
    TopicListPresenter presenter;

    private TitleBar title_bar;

    /**
     * When true, a tap posts the chosen topic back and closes the screen; when false, the tap
     * opens the topic's post list.
     */
    private boolean mToDetail = false;
    /**
     * Category sent with every page request, 0 unless the arguments carry another value.
     */
    private int cate = 0;

    @Override
    protected void inject() {
        getComponent().inject(this);//触发dagger2 注入参数
    }

    @Override
    protected TopicListComponent createComponent() {//dagger2执行注入
        return DaggerTopicListComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_topic_list;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // A fresh adapter is created on every call and is not kept in a field.
        return new TopicListAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        // A new request is built on each call, carrying the category that onViewCreated copied
        // from the arguments.
        TopicListRequest request = new TopicListRequest();
        request.setCate(cate);
        request.setFirstPage(firstPage);
        return request;
    }

    public static Fragment getInstance(boolean toDetail, int cate) {
        Fragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("MToDetail", toDetail);
        bundle.putInt("Cate", cate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments are read before the super call so both fields are set before base setup
        // runs; getArguments must be non-null, as getInstance guarantees. A missing "MToDetail"
        // reads as false, and a missing "Cate" reads as 0.
        mToDetail = getArguments().getBoolean("MToDetail");//是否需要发布动态的跳转回传
        cate = getArguments().getInt("Cate", 0);
        super.onViewCreated(view, savedInstanceState);
        title_bar = (TitleBar) view.findViewById(R.id.title_bar);
        title_bar.setTitle("全部话题");
        title_bar.setTextColor(getResources().getColor(R.color.white));
        // mPrv comes from the base class and is used after super.onViewCreated, which allows only
        // pull-from-start refresh.
        mPrv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration =  new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0.0F);
            }
        };
        return itemDecoration;
    }

    @Subscribe
    public void onEventTopicListItemThread(TopicListItemEvent event) {
        if (mToDetail) {//是否需要发布动态的跳转回传
            // Posts the selected topics in a TopicBackEvent, then finishes the hosting activity so
            // control returns to the screen that asked for a topic.
            EventBus.getDefault().post(new TopicBackEvent(event.getTopics()));
            ActivityUtil.finish(getActivity());
        } else {//进入话题动态列表
            // The topic is wrapped in Params, serialised to JSON and sent under "extra_key_json"
            // to the topic post list route.
            TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
            params.setTopic(event.getTopics());
            ARouter.getInstance()
                    .build("/trends/topic_dynamic_list_activity")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reloads on every resume, including when coming back from the topic post list.
        loadFirstPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this, tap events are not delivered until the next onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
