/*
 * Declares the injector for the black-list screen. It depends on AppComponent, takes its bindings
 * from BlackListModule, gets its presenter accessor from BaseMvpComponent, and adds field
 * injection into BlackListFragment.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.settings.v.BlackListView;
import com.selmetix.component.settings.v.impl.BlackListFragment;
import com.selmetix.component.settings.v.impl.presenter.BlackListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {
                BlackListModule.class
        }
)

public interface BlackListComponent extends BaseMvpComponent<BlackListView, BlackListPresenter> {

    void inject(BlackListFragment fragment);
}
