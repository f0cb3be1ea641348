/*
 * Declares the graph for the prefecture detail screen. It draws Retrofit from AppComponent and the
 * api proxy from PrefectureDetailModule. It exposes the presenter through BaseMvpComponent and
 * adds an inject method for the fragment.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.home.fragment.PrefectureDetailFragment;
import com.selmetix.component.home.fragment.presenter.PrefectureDetailPresenter;
import com.selmetix.component.home.v.PrefectureDetailView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PrefectureDetailModule.class)
public interface PrefectureDetailComponent extends BaseMvpComponent<PrefectureDetailView, PrefectureDetailPresenter> {
    void inject(PrefectureDetailFragment f);
}
