/*
 * Declares an activity-scoped Dagger graph that pairs TopicListModule with AppComponent bindings
 * for the topic list view and presenter.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.TopicListView;
import com.selmetix.component.trends.v.impl.TopicListFragment;
import com.selmetix.component.trends.v.impl.presenter.TopicListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {TopicListModule.class})
public interface TopicListComponent extends BaseMvpComponent<TopicListView, TopicListPresenter> {

    // Fills the fragment's injectable members; it must run before those members are read.
    void inject(TopicListFragment fragment);
}
