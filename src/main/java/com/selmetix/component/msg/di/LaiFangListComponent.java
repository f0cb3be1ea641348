/*
 * Dagger component for the LaiFangList screen, in ActivityScope, built from LaiFangListModule and
 * AppComponent, which must provide the Retrofit the module consumes.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.LaiFangListView;
import com.selmetix.component.msg.v.impl.LaiFangListFragment;
import com.selmetix.component.msg.v.impl.presenter.LaiFangListPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = LaiFangListModule.class,dependencies = AppComponent.class)
public interface LaiFangListComponent extends BaseMvpComponent<LaiFangListView, LaiFangListPresenter> {
    /**
     * Sets the fragment's injected members from this graph; call it before the fragment relies on
     * them.
     */
    void inject(LaiFangListFragment fragment);
}
