/*
 * Shows a paged list whose rows come from QgktAdapter. The BasePageFragment base class drives it
 * by calling the overridden hooks: build the Dagger component, inject the presenter, inflate the
 * layout, create the adapter and build each page request. buildRequest hands back one shared
 * QgktRequest every time, with the category fixed at 0 and only the first-page flag changing.
 * onViewCreated lets the base class set up its views first, then looks up the title bar and sets
 * its text and colour.
 */
package com.selmetix.component.trends.v.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.QgktAdapter;
import com.selmetix.component.trends.di.DaggerQgktComponent;
import com.selmetix.component.trends.di.QgktComponent;
import com.selmetix.component.trends.request.QgktRequest;
import com.selmetix.component.trends.response.QgktResponse;
import com.selmetix.component.trends.v.QgktView;
import com.selmetix.component.trends.v.impl.presenter.QgktPresenter;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.TitleBar;

import javax.inject.Inject;

public class QgktFragment extends BasePageFragment<QgktView, QgktPresenter, QgktComponent, QgktResponse> implements QgktView{

    /**
     * Filled by QgktFragment_MembersInjector when inject() runs through the component from
     * createComponent; it is null before that call.
     */
    @Inject
    QgktPresenter presenter;
    QgktAdapter adapter;
    QgktRequest request = new QgktRequest();

    private TitleBar title_bar;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected QgktComponent createComponent() {
        return DaggerQgktComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_qgkt;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        // Stores the new adapter in the field as well as returning it, so each call replaces the
        // stored reference with a fresh instance.
        adapter = new QgktAdapter(getActivity());
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {
        // The category is always 0 here. Because the same request object is returned on every
        // call, anything still holding an earlier return sees the first-page flag change too.
        request.setCategory(0);
        request.setFirstPage(firstPage);
        return request;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title_bar = (TitleBar) view.findViewById(R.id.title_bar);
        title_bar.setTitle("情感课堂");
        title_bar.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration =  new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // dip2px is given 0 dp for each side, so the top, left and right offsets all come
                // out as 0 px and rows get no extra spacing; the bottom keeps whatever the
                // superclass call left in outRect.
                outRect.top = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.left = DisplayUtil.dip2px(getActivity(), 0.0F);
                outRect.right = DisplayUtil.dip2px(getActivity(), 0.0F);
            }
        };
        return itemDecoration;
    }
}
