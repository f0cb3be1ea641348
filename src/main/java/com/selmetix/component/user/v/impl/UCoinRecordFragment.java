/*
 * Shows the coin record list as a paged list on BasePageFragment. It supplies the adapter, the
 * page request, the layout and a zero-offset item decoration, and its presenter is filled in
 * through the component from getComponent. The title is set once the base class has set up the
 * view.
 */
package com.selmetix.component.user.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.UCoinRecordAdapter;
import com.selmetix.component.user.di.UCoinRecordComponent;
import com.selmetix.component.user.request.UCoinRecordRequest;
import com.selmetix.component.user.response.UCoinRecordResponse;
import com.selmetix.component.user.v.UCoinRecordView;
import com.selmetix.component.user.v.impl.presenter.UCoinRecordPresenter;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

public class UCoinRecordFragment extends BasePageFragment<UCoinRecordView, UCoinRecordPresenter, UCoinRecordComponent, UCoinRecordResponse> implements UCoinRecordView {

    @Inject
    UCoinRecordPresenter presenter;

    private UCoinRecordAdapter adapter;

    /**
     * A single request object is reused for every page, and buildRequest only toggles its
     * first-page flag.
     */
    UCoinRecordRequest request=new UCoinRecordRequest();

    private TitleBar title_bar;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // A new adapter is built on each call, and the field is kept pointing at the one handed to
        // the base class.
        adapter = new UCoinRecordAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected void inject() {
        // Fills the package-visible presenter field through the component.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_gift_record;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar=view.findViewById(R.id.title_bar);
        // This runs after super.onViewCreated so the title bar is looked up in the already
        // inflated layout.
        title_bar.setTitle("U币明细");
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // All four offsets are 0 dp, so this decoration adds no spacing between items.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 0);

            }
        };
    }
}
