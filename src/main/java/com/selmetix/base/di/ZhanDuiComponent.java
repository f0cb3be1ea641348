/*
 * Activity-scoped component that depends on AppComponent for Retrofit and yields ZhanDuiPresenter
 * for ZhanDuiView; DaggerZhanDuiComponent implements it.
 */
package com.selmetix.base.di;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.layout.ZhanDuiLayout;
import com.selmetix.base.layout.presenter.ZhanDuiPresenter;
import com.selmetix.base.v.ZhanDuiView;

import dagger.Component;

@ActivityScope
@Component(
        modules = ZhanDuiModule.class,
        dependencies = AppComponent.class
)
public interface ZhanDuiComponent extends BaseMvpComponent<ZhanDuiView, ZhanDuiPresenter> {
    void inject(ZhanDuiLayout zhanDuiLayout);
}
