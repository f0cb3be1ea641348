/*
 * Dagger component for the HistoryUsers screen, in ActivityScope, combining HistoryUsersModule
 * with AppComponent, the only dependency, which must supply the module's Retrofit.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.msg.v.HistoryUsersView;
import com.selmetix.component.msg.v.impl.HistoryUsersFragment;
import com.selmetix.component.msg.v.impl.presenter.HistoryUsersPresenter;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryUsersModule.class, dependencies = AppComponent.class)
public interface HistoryUsersComponent extends BaseMvpComponent<HistoryUsersView, HistoryUsersPresenter> {
    /**
     * Injects the fragment's members; the fragment has to call this before using them.
     */
    void inject(HistoryUsersFragment fragment);
}
