/*
 * Dagger component in ActivityScope that injects MyDynamicFragment, using AppComponent for shared
 * bindings and MyDynamicModule for the API proxy.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.MyDynamicView;
import com.selmetix.component.trends.v.impl.MyDynamicFragment;
import com.selmetix.component.trends.v.impl.presenter.MyDynamicPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyDynamicModule.class)
public interface MyDynamicComponent extends BaseMvpComponent<MyDynamicView, MyDynamicPresenter> {
    /**
     * Call this before the fragment reads its injected fields.
     */
    void inject(MyDynamicFragment myDynamicFragment);
}
