/*
 * Declares the start screen's Dagger component. It depends on AppComponent for Retrofit, installs
 * StartModule, is activity scoped, and extends BaseMvpComponent over StartView and StartPresenter.
 */
package com.selmetix.component.login.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.BaseMvpComponent;
import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.component.login.v.StartView;
import com.selmetix.component.login.v.impl.StartFragment;
import com.selmetix.component.login.v.impl.presenter.StartPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {
                StartModule.class
        }
)
public interface StartComponent extends BaseMvpComponent<StartView, StartPresenter> {

    // Sets the fragment's injected presenter.
    void inject(StartFragment fragment);
}
