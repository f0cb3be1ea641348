/*
 * Dagger component in ActivityScope that injects QgktFragment, with QgktApiProxy from QgktModule
 * and shared bindings from AppComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.QgktView;
import com.selmetix.component.trends.v.impl.QgktFragment;
import com.selmetix.component.trends.v.impl.presenter.QgktPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QgktModule.class)
public interface QgktComponent extends BaseMvpComponent<QgktView, QgktPresenter> {
    /**
     * The fragment's injected fields stay null until this call.
     */
    void inject(QgktFragment qgktFragment);
}
