package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.trends.v.HappinessDynamicListView;
import com.selmetix.component.trends.v.impl.HappinessDynamicListFragment;
import com.selmetix.component.trends.v.impl.presenter.HappinessDynamicListPresenter;

import dagger.Component;

/**
 * Dagger component in ActivityScope that injects HappinessDynamicListFragment. The
 * HappinessDynamicListApiProxy comes from HappinessDynamicListModule, and the rest comes from
 * AppComponent.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HappinessDynamicListModule.class)
public interface HappinessDynamicListComponent extends BaseMvpComponent<HappinessDynamicListView, HappinessDynamicListPresenter> {
    /**
     * Fills the fragment's injected members, which are unusable until this has run.
     */
    void inject(HappinessDynamicListFragment happinessDynamicListFragment);
}
