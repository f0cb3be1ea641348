/*
 * Shows one tab of bean records as a paged list on BasePageFragment, with the record type taken
 * from the fragment arguments. It builds its own Dagger component from the application's app
 * component and injects the presenter. onResume reloads the first page every time. A scroll
 * listener keeps a running vertical offset and shows a marker view whenever the list is not at its
 * top.
 */
package com.selmetix.component.user.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.UDouPkgAdapter;
import com.selmetix.component.user.bean.UDouDetail;
import com.selmetix.component.user.di.DaggerUDouRecordTypeComponent;
import com.selmetix.component.user.di.UDouRecordTypeComponent;
import com.selmetix.component.user.request.UDouPkgRequest;
import com.selmetix.component.user.response.UDouPkgResponse;
import com.selmetix.component.user.task.UbeanNumTask;
import com.selmetix.component.user.v.UDouPkgView;
import com.selmetix.component.user.v.impl.presenter.UDouRecordTypePresenter;

import javax.inject.Inject;

public class UDouRecordTypeFragment extends BasePageFragment<UDouPkgView, UDouRecordTypePresenter, UDouRecordTypeComponent, UDouPkgResponse> implements UDouPkgView {

    @Inject
    UDouRecordTypePresenter presenter;
    private LoadingLayout layout_loading;
    private UDouPkgAdapter adapter;
    private UbeanNumTask ubeanNumTask;
    private View v_scroll_tag;
    /**
     * This is the sum of every vertical scroll delta. It returns to 0 only when the list is
     * scrolled back to where it started.
     */
    private int distance = 0;

    /**
     * The type is stored in the arguments Bundle, which the framework restores with the fragment,
     * and buildRequest reads it from there.
     */
    public static Fragment getInstance(int type) {
        Fragment fragment = new UDouRecordTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private UDouPkgRequest request = new UDouPkgRequest();
    private UDouDetail uDouDetail = new UDouDetail();
    /**
     * Holds 1 until buildRequest overwrites it from the arguments.
     */
    private int type = 1;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected UDouRecordTypeComponent createComponent() {
        // Built from the application's app component, so the presenter's dependencies come from
        // there.
        return DaggerUDouRecordTypeComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        adapter = new UDouPkgAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        // Read on every request, defaulting to 1 when the argument is missing. For example,
        // getInstance(2) produces requests with type 2.
        type = getArguments().getInt("type", 1);
        request.setFirstPage(isFirstPage);
        request.setType(type);
        return request;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_u_dou_pkg;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ubeanNumTask = createApiTask(UbeanNumTask.class);
        layout_loading = view.findViewById(R.id.layout_loading);
        layout_loading.setEmptyText("暂无U豆明细");
        layout_loading.setEmptyImage(R.drawable.ic_empty_new);
        v_scroll_tag = view.findViewById(R.id.v_scroll_tag);


        // The loading state is shown right away, before onResume asks for the first page.
        layout_loading.showLoading();
        // The base class's refreshable view is a RecyclerView, which is why a RecyclerView scroll
        // listener can be attached.
        mPrv.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 30 and then up 30 brings distance back to 0 and
                // hides the marker. Any nonzero total shows it.
                distance += dy;
                if (distance == 0) {
                    v_scroll_tag.setVisibility(View.GONE);
                } else {
                    v_scroll_tag.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 0);

            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list starts again from page one on every resume, not only on first display.
        loadFirstPage();
    }

    @Override
    public void showPage(UDouPkgResponse data) {
        // Only delegates to the base class, which does the page display.
        super.showPage(data);
    }

}
