/*
 * Dagger component in ActivityScope that injects PkDynamicFragment, using PkDynamicModule for its
 * API proxy and AppComponent for the rest.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.PkDynamicView;
import com.selmetix.component.trends.v.impl.PkDynamicFragment;
import com.selmetix.component.trends.v.impl.presenter.PkDynamicPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PkDynamicModule.class)
public interface PkDynamicComponent extends BaseMvpComponent<PkDynamicView, PkDynamicPresenter> {
    /**
     * Call this before the fragment reads its injected fields.
     */
    void inject(PkDynamicFragment pkDynamicFragment);
}
