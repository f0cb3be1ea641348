/*
 * Declares an activity-scoped Dagger graph that combines TopicDynamicListModule with bindings from
 * AppComponent, typed for the topic dynamic list view and presenter.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.TopicDynamicListView;
import com.selmetix.component.trends.v.impl.TopicDynamicListFragment;
import com.selmetix.component.trends.v.impl.presenter.TopicDynamicListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {TopicDynamicListModule.class})
public interface TopicDynamicListComponent extends BaseMvpComponent<TopicDynamicListView, TopicDynamicListPresenter> {

    // Injects the fragment's members from this graph; call it before the fragment uses them.
    void inject(TopicDynamicListFragment fragment);
}
