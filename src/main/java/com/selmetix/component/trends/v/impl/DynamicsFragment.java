/*
 * Shows the trends section's topics as a vertical list. The fragment builds its Dagger component
 * on top of the application's AppComponent and has its presenter injected. When its view is
 * created, it sets up a RecyclerView with a TopicAdapter and asks the presenter for a
 * DynamicsResponse. onSuccess then fills the adapter with the returned items.
 */
package com.selmetix.component.trends.v.impl;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.TopicAdapter;
import com.selmetix.component.trends.di.DaggerDynamicsComponent;
import com.selmetix.component.trends.di.DynamicsComponent;
import com.selmetix.component.trends.request.DynamicsRequest;
import com.selmetix.component.trends.response.DynamicsResponse;
import com.selmetix.component.trends.v.DynamicsView;
import com.selmetix.component.trends.v.impl.presenter.DynamicsPresenter;

import javax.inject.Inject;

/**
 * The topic cards of the trends section (/trends/fragment_dynamics); a card opens that topic's
 * trends.
 */
public class DynamicsFragment extends DaggerMvpFragment<DynamicsView, DynamicsPresenter, DynamicsComponent>
        implements DynamicsView {

    @Inject
    DynamicsPresenter presenter;

    private TopicAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.dynamic_fragment_dynamics;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    /**
     * The component depends on the application-wide AppComponent, so BaseApplication must already
     * hold it when this runs.
     */
    @Override
    protected DynamicsComponent createComponent() {
        return DaggerDynamicsComponent.builder().appComponent(BaseApplication.getInstance().getAppComponent()).build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists before the request is sent, so onSuccess finds mAdapter set.
        mAdapter = new TopicAdapter(getActivity(), R.layout.dynamic_item_topic);
        recyclerView.setAdapter(mAdapter);
        // Each new view sends a fresh empty request, so a recreated view reloads the list.
        getPresenter().execute(new DynamicsRequest());
    }

    @Override
    public void onSuccess(DynamicsResponse response) {
        // A null item list leaves the shown topics unchanged; an empty list is still passed to
        // replace.
        if (response.getItems() != null) {
            mAdapter.replace(response.getItems());
        }
    }
}
