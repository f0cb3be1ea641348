/*
 * Declares the graph for the prefecture chat-list screen. It depends on AppComponent for Retrofit
 * and uses PrefectureChatListModule for the api proxy. It exposes the presenter through
 * BaseMvpComponent and adds an inject method for the fragment.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.home.fragment.PrefectureChatListFragment;
import com.selmetix.component.home.fragment.presenter.PrefectureChatListPresenter;
import com.selmetix.component.home.v.PrefectureChatListView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrefectureChatListModule.class)
public interface PrefectureChatListComponent extends BaseMvpComponent<PrefectureChatListView, PrefectureChatListPresenter> {
    void inject(PrefectureChatListFragment f);
}
