/*
 * Dagger component in ActivityScope that injects TaDynamicFragment, taking its API proxy from
 * TaDynamicModule and other bindings from AppComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.TaDynamicView;
import com.selmetix.component.trends.v.impl.TaDynamicFragment;
import com.selmetix.component.trends.v.impl.presenter.TaDynamicPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaDynamicModule.class)
public interface TaDynamicComponent extends BaseMvpComponent<TaDynamicView, TaDynamicPresenter> {
    /**
     * Run this before the fragment reads any injected field.
     */
    void inject(TaDynamicFragment taDynamicFragment);
}
