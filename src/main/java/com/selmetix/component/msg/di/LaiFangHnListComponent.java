/*
 * Dagger component for the LaiFangHnList screen, in ActivityScope, with LaiFangHnListModule and
 * AppComponent as its sources, the latter being the only place the module's Retrofit can come
 * from.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.LaiFangHnListView;
import com.selmetix.component.msg.v.impl.LaiFangHnListFragment;
import com.selmetix.component.msg.v.impl.presenter.LaiFangHnListPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = LaiFangHnListModule.class, dependencies = AppComponent.class)
public interface LaiFangHnListComponent extends BaseMvpComponent<LaiFangHnListView, LaiFangHnListPresenter> {
    /**
     * Populates the fragment's injected fields; this must run before the fragment touches them.
     */
    void inject(LaiFangHnListFragment fragment);
}
