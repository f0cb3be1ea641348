/*
 * Dagger component in ActivityScope that injects NewTrendsVideoListFragment. It takes the API
 * proxy from NewTrendsVideoListModule and everything else from the AppComponent dependency.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.NewTrendsVideoListView;
import com.selmetix.component.trends.v.impl.NewTrendsVideoListFragment;
import com.selmetix.component.trends.v.impl.presenter.NewTrendsVideoListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewTrendsVideoListModule.class)
public interface NewTrendsVideoListComponent extends BaseMvpComponent<NewTrendsVideoListView, NewTrendsVideoListPresenter> {
    /**
     * Until this runs, the fragment's injected fields are still null.
     */
    void inject(NewTrendsVideoListFragment newTrendsVideoListFragment);
}
