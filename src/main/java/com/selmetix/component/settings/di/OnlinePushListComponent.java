/*
 * Declares the injector for the online-push list screen. It depends on AppComponent, takes its
 * bindings from OnlinePushListModule, gets its presenter accessor from BaseMvpComponent, and adds
 * an injection method for OnlinePushListFragment.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.settings.v.OnlinePushListView;
import com.selmetix.component.settings.v.impl.OnlinePushListFragment;
import com.selmetix.component.settings.v.impl.presenter.OnlinePushListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {
                OnlinePushListModule.class
        }
)

public interface OnlinePushListComponent extends BaseMvpComponent<OnlinePushListView, OnlinePushListPresenter> {

    void inject(OnlinePushListFragment fragment);
}
