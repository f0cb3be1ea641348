/*
 * Shows the user's gift records as a paged list built on BasePageFragment, which gets its adapter,
 * request and item decoration from the hooks overridden here. The request carries only the
 * first-page flag, with no user id. No layout manager is set here, so the list relies on what
 * BasePageFragment provides. The screen reuses the gift list's layout and sets only its title.
 */
package com.selmetix.component.user.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.MyGiftRecordAdapter;
import com.selmetix.component.user.di.MyGiftRecordComponent;
import com.selmetix.component.user.request.MyGiftRecordRequest;
import com.selmetix.component.user.response.MyGiftRecordResponse;
import com.selmetix.component.user.v.MyGiftRecordView;
import com.selmetix.component.user.v.impl.presenter.MyGiftRecordPresenter;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

public class MyGiftRecordFragment
        extends BasePageFragment<MyGiftRecordView, MyGiftRecordPresenter, MyGiftRecordComponent, MyGiftRecordResponse>
        implements MyGiftRecordView {

    /**
     * Set by MyGiftRecordFragment_MembersInjector during inject().
     */
    @Inject
    MyGiftRecordPresenter presenter;

    /**
     * A single request object is reused across pages; only its first-page flag changes between
     * loads.
     */
    MyGiftRecordRequest request = new MyGiftRecordRequest();

    private MyGiftRecordAdapter adapter;

    private TitleBar title_bar;

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        adapter = new MyGiftRecordAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isPullRefresh) {

        // Passing true marks the request as asking for the first page.
        request.setFirstPage(isPullRefresh);
        return request;
    }

    @Override
    protected void inject() {
        getComponent().inject(MyGiftRecordFragment.this);
    }

    @Override
    protected int getLayoutRes() {
        // Uses the same layout as the gift list fragment, which supplies the title bar and the
        // list view.
        return R.layout.fragment_my_gift_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("明细");

    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // All offsets are 0 dp, so the list gets no extra spacing between rows.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0);
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 0);
            }
        };
    }

}
