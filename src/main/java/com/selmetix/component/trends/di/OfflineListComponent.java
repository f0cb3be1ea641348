/*
 * Dagger component in ActivityScope that injects OfflineListFragment, with OfflineListApiProxy
 * from OfflineListModule and shared bindings from AppComponent.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.OfflineListView;
import com.selmetix.component.trends.v.impl.OfflineListFragment;
import com.selmetix.component.trends.v.impl.presenter.OfflineListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OfflineListModule.class)
public interface OfflineListComponent extends BaseMvpComponent<OfflineListView, OfflineListPresenter> {
    /**
     * Run this before the fragment uses any injected member.
     */
    void inject(OfflineListFragment offlineListFragment);
}
