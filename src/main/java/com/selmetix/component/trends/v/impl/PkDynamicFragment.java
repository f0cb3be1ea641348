/*
 * Shows a paged list of PK dynamics under a white title bar and keeps it in step with two event
 * sources. An EventBus ZhanDuiSuccessEvent reloads the first page; the fragment registers on
 * resume and unregisters on stop, so this happens only while it is started. An RxBus
 * DynamicDetailExEvent replaces the list item with the same DId in place. That subscription is
 * created on resume when none is active and ended in onDestroy. A single request object is reused
 * for every page.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.event.DynamicDetailExEvent;
import com.selmetix.base.event.ZhanDuiSuccessEvent;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.PkDynamicAdapter;
import com.selmetix.component.trends.di.DaggerPkDynamicComponent;
import com.selmetix.component.trends.di.PkDynamicComponent;
import com.selmetix.component.trends.request.PkDynamicRequest;
import com.selmetix.component.trends.response.PkDynamicResponse;
import com.selmetix.component.trends.v.PkDynamicView;
import com.selmetix.component.trends.v.impl.presenter.PkDynamicPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class PkDynamicFragment extends BasePageFragment<PkDynamicView, PkDynamicPresenter, PkDynamicComponent, PkDynamicResponse>
        implements PkDynamicView {

    @Inject
    PkDynamicPresenter presenter;
    PkDynamicAdapter adapter;
    /**
     * Shared by every load; buildRequest only sets the first-page flag and the type on it.
     */
    PkDynamicRequest request = new PkDynamicRequest();
    private TitleBar title_bar;
    public static final int BLUE = 0;
    public static final int RED = 1;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected PkDynamicComponent createComponent() {
        return DaggerPkDynamicComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pk_dynamic;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return adapter = new PkDynamicAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        request.setFirstPage(isFirstPage);
        // Every page, first or not, asks for type 5.
        request.setType(5);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("往期观点");
        title_bar.setTextColor(getResources().getColor(R.color.white));
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Offsets are computed from 0 dp for top, left and right; the bottom keeps the value set
        // by super.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    public void onEventZhanDuiSuccessThread(ZhanDuiSuccessEvent event) {
        loadFirstPage();
    }

    /**
     * Null until the first onResume; checked there to avoid stacking subscriptions.
     */
    Subscription subscribeDynamicDetailEx;

    /**
     * Called from onResume when no subscription is active.
     */
    private void handleRxBus() {
        subscribeDynamicDetailEx = RxBus.getInstance().toObservable(DynamicDetailExEvent.class)
                .subscribe(dynamicDetailExEvent -> {
                    DynamicsInfo dynamicsInfo = dynamicDetailExEvent.getDynamicsInfo();
                    if (dynamicsInfo != null) {
                        // An imageVideo value of 13 is rewritten to 2 before the item is put in
                        // the list.
                        if (dynamicsInfo.getDynamics().getImageVideo() == 13) {
                            dynamicsInfo.getDynamics().setImageVideo(2);
                        }
                        // Loops over a copy of the items so removals and inserts on the adapter do
                        // not shift the list being scanned.
                        List<Object> arrayList = new ArrayList<>();
                        arrayList.addAll(adapter.getItems());
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i) instanceof DynamicsInfo) {
                                DynamicsInfo dynamicsInfo1 = (DynamicsInfo) arrayList.get(i);
                                // Every position whose DId matches is replaced. Removing then
                                // adding at the same index i keeps the item in its place.
                                if (dynamicsInfo.getDynamics().getDId() == dynamicsInfo1.getDynamics().getDId()) {
                                    adapter.remove(adapter.getItem(i));
                                    adapter.add(i, dynamicsInfo);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription only when the fragment is destroyed, not when it stops.
        unsubscribe(subscribeDynamicDetailEx);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new subscription is made only when none exists or the old one has ended, so repeated
        // resumes do not add duplicate handlers.
        if (subscribeDynamicDetailEx == null || subscribeDynamicDetailEx.isUnsubscribed()) {
            handleRxBus();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means the first page is reloaded for ZhanDuiSuccessEvent only between
        // onResume and onStop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
