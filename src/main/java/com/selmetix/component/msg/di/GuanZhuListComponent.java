/*
 * Dagger component for the GuanZhuList screen, in ActivityScope, built from GuanZhuListModule plus
 * AppComponent, which must expose the Retrofit that the module needs.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.GuanZhuListView;
import com.selmetix.component.msg.v.impl.GuanZhuListFragment;
import com.selmetix.component.msg.v.impl.presenter.GuanZhuListPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = GuanZhuListModule.class, dependencies = AppComponent.class)
public interface GuanZhuListComponent extends BaseMvpComponent<GuanZhuListView, GuanZhuListPresenter> {
    /**
     * Fills the fragment's injected members from this graph, so call it before the fragment uses
     * them.
     */
    void inject(GuanZhuListFragment fragment);
}
