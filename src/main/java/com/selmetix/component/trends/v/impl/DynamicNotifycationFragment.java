/*
 * Shows a paged list of like and comment notifications under a title bar, with loading handled by
 * the base page fragment. Later pages are requested with the msg_id of the last loaded item as a
 * cursor. The goType argument decides what the back button does: 0 only finishes the activity, and
 * any other value first posts a TendsRefreshEvent on RxBus.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.DynamicNotifycationAdapter;
import com.selmetix.component.trends.di.DaggerDynamicNotifycationComponent;
import com.selmetix.component.trends.di.DynamicNotifycationComponent;
import com.selmetix.component.trends.event.TendsRefreshEvent;
import com.selmetix.component.trends.request.DynamicNotifycationRequest;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;
import com.selmetix.component.trends.v.DynamicNotifycationView;
import com.selmetix.component.trends.v.impl.presenter.DynamicNotifycationPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

/**
* 动态消息
*/

public class DynamicNotifycationFragment extends BasePageFragment<DynamicNotifycationView, DynamicNotifycationPresenter, DynamicNotifycationComponent, DynamicNotifycationResponse> implements DynamicNotifycationView {
    /**
     * Filled by DynamicNotifycationFragment_MembersInjector when inject() runs on the component.
     */
    @Inject
    DynamicNotifycationPresenter presenter;
    DynamicNotifycationAdapter adapter;
    private TitleBar title_bar;

    /**
     * Read from the arguments in onViewCreated, with 0 as the default. Only the back button uses
     * it.
     */
    private int goType = 0;

    /**
     * Any non-zero goType makes the back button post a refresh event before closing.
     */
    public static Fragment getInstance( int goType) {
        Fragment fragment = new DynamicNotifycationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goType", goType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected DynamicNotifycationComponent createComponent() {
        return DaggerDynamicNotifycationComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dynamic_notify_cation;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        adapter = new DynamicNotifycationAdapter(getActivity());
        return adapter;
    }

    /**
     * A new request is built on every call, so the only paging state is the cursor taken from the
     * adapter.
     */
    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        DynamicNotifycationRequest req = new DynamicNotifycationRequest();
        req.setFirstPage(firstPage);
        if (!firstPage) {
            // The cursor is the msg_id of the adapter's last item. For example, if 20 items are
            // loaded, item 19's message id is sent. This assumes at least one loaded item and that
            // every item is a DynamicNotifycationResponse.Items.
            req.setMsg_id(((DynamicNotifycationResponse.Items) adapter.getItem(adapter.getItemCount() - 1)).getMsg().getMsg_id());
        }
        return req;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goType = getArguments().getInt("goType", 0);
        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("点赞和评论");
        // The title text colour is set from the white colour resource.
        title_bar.setTextColor(getResources().getColor(R.color.white));
        title_bar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With goType 0 the activity only closes. Otherwise the TendsRefreshEvent is
                // posted before finishing, so RxBus subscribers get it before the activity closes.
                if (goType==0){
                    getActivity().finish();
                }else {
                    RxBus.getInstance().post(new TendsRefreshEvent());
                    getActivity().finish();
                }

            }
        });

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Top, left and right offsets are 0 dp and the bottom offset is left as the base class set
        // it, so rows have no extra spacing.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0f);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0f);
            }
        };
    }


}
