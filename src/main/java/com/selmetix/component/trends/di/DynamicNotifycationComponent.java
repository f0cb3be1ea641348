/*
 * Dagger component in ActivityScope that wires DynamicNotifycationFragment, taking shared bindings
 * from AppComponent and the API proxy binding from DynamicNotifycationModule.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.DynamicNotifycationView;
import com.selmetix.component.trends.v.impl.DynamicNotifycationFragment;
import com.selmetix.component.trends.v.impl.presenter.DynamicNotifycationPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DynamicNotifycationModule.class)
public interface DynamicNotifycationComponent extends BaseMvpComponent<DynamicNotifycationView, DynamicNotifycationPresenter> {
    /**
     * Must run before the fragment reads its injected fields, which stay null until this call
     * fills them.
     */
    void inject(DynamicNotifycationFragment dynamicNotifycationFragment);
}
