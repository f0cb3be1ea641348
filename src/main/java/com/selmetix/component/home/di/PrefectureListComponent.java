/*
 * Declares the graph for the prefecture list screen. It takes Retrofit from AppComponent and the
 * api proxy from PrefectureListModule. It exposes the presenter through BaseMvpComponent and adds
 * an inject method for the fragment.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.home.fragment.PrefectureListFragment;
import com.selmetix.component.home.fragment.presenter.PrefectureListPresenter;
import com.selmetix.component.home.v.PrefectureListView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrefectureListModule.class)
public interface PrefectureListComponent extends BaseMvpComponent<PrefectureListView, PrefectureListPresenter> {
    void inject(PrefectureListFragment f);
}
