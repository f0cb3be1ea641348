/*
 * Dagger component in ActivityScope that injects a RequsetTopCountLayout, a layout rather than a
 * fragment. RequestTopCountModule is empty, so every binding comes from AppComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.layout.presenter.RequsetTopCountPresenter;
import com.selmetix.component.trends.v.RequsetTopCountView;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RequestTopCountModule.class)
public interface RequestTopCountComponent extends BaseMvpComponent<RequsetTopCountView, RequsetTopCountPresenter> {
  /**
   * Call this before the layout uses its injected members.
   */
  void inject(RequsetTopCountLayout requsetTopCountLayout);
}
