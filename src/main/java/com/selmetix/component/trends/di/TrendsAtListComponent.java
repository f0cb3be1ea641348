/*
 * Declares an activity-scoped Dagger graph joining TrendsAtListModule with AppComponent bindings,
 * typed for the TrendsAtList view and presenter.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.TrendsAtListView;
import com.selmetix.component.trends.v.impl.TrendsAtListFragment;
import com.selmetix.component.trends.v.impl.presenter.TrendsAtListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {TrendsAtListModule.class})
public interface TrendsAtListComponent extends BaseMvpComponent<TrendsAtListView, TrendsAtListPresenter> {

    // Populates the fragment's injectable members from this graph; call it before those members
    // are used.
    void inject(TrendsAtListFragment fragment);
}
