/*
 * Declares the injector for the no-interest list screen. It depends on AppComponent, takes its
 * bindings from NoInterestListModule, gets its presenter accessor from BaseMvpComponent, and adds
 * an injection method for NoInterestListFragment.
 */
package com.selmetix.component.settings.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.settings.v.NoInterestListView;
import com.selmetix.component.settings.v.impl.NoInterestListFragment;
import com.selmetix.component.settings.v.impl.presenter.NoInterestListPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {
                NoInterestListModule.class
        }
)

public interface NoInterestListComponent extends BaseMvpComponent<NoInterestListView, NoInterestListPresenter> {

    void inject(NoInterestListFragment fragment);
}
