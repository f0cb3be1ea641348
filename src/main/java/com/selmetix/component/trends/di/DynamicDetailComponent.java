/*
 * Declares the component that injects DynamicDetailFragment. It is scoped with ActivityScope,
 * depends on AppComponent for shared objects, and pairs DynamicDetailView with
 * DynamicDetailPresenter through BaseMvpComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.DynamicDetailView;
import com.selmetix.component.trends.v.impl.DynamicDetailFragment;
import com.selmetix.component.trends.v.impl.presenter.DynamicDetailPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicDetailModule.class)
public interface DynamicDetailComponent extends BaseMvpComponent<DynamicDetailView,DynamicDetailPresenter> {
    void inject(DynamicDetailFragment fragment);
}
