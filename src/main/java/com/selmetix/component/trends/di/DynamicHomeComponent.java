/*
 * Declares the component that injects DynamicHomeFragment. It is marked ActivityScope, depends on
 * AppComponent, installs DynamicHomeModule, and pairs DynamicHomeView with DynamicHomePresenter
 * through BaseMvpComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.DynamicHomeView;
import com.selmetix.component.trends.v.impl.DynamicHomeFragment;
import com.selmetix.component.trends.v.impl.presenter.DynamicHomePresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicHomeModule.class)
public interface DynamicHomeComponent extends BaseMvpComponent<DynamicHomeView, DynamicHomePresenter> {
    void inject(DynamicHomeFragment fragment);
}
