/*
 * Dagger component scoped to ActivityScope that injects DynamicsFragment using AppComponent
 * bindings only, because DynamicsModule declares none.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.DynamicsView;
import com.selmetix.component.trends.v.impl.DynamicsFragment;
import com.selmetix.component.trends.v.impl.presenter.DynamicsPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicsModule.class)
public interface DynamicsComponent extends BaseMvpComponent<DynamicsView, DynamicsPresenter> {
    /**
     * Call this before the fragment touches any field it expects to be injected.
     */
    void inject(DynamicsFragment dynamicsFragment);
}
