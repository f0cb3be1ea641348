/*
 * Dagger component that builds the start screen's presenter from an AppComponent. Each call to
 * presenter() builds a new chain. The AppComponent's Retrofit goes through StartModule to a
 * StartApiProxy, which feeds a new StartPageRepository, then a new StartUsecase, then a new
 * StartPresenter, and nothing is cached. inject(StartFragment) runs that chain and sets the
 * fragment's presenter. Builder.appComponent must be called before build().
 */
package com.selmetix.component.login.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.login.v.impl.StartFragment;
import com.selmetix.component.login.v.impl.StartFragment_MembersInjector;
import com.selmetix.component.login.v.impl.api.StartApiProxy;
import com.selmetix.component.login.v.impl.api.StartPageRepository;
import com.selmetix.component.login.v.impl.api.StartPageRepository_Factory;
import com.selmetix.component.login.v.impl.presenter.StartPresenter;
import com.selmetix.component.login.v.impl.usecase.StartUsecase;

import dagger.internal.Preconditions;

public final class DaggerStartComponent implements StartComponent {
  private AppComponent appComponent;

  private DaggerStartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private StartApiProxy getStartApiProxy() {
    // A null from provideRetrofit() throws a NullPointerException with this message instead of
    // passing null to the module.
    return StartModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private StartPageRepository getStartPageRepository() {
    return StartPageRepository_Factory.newStartPageRepository(getStartApiProxy());
  }

  private StartUsecase getStartUsecase() {
    return new StartUsecase(getStartPageRepository());
  }

  /**
   * Only the AppComponent is kept; StartModule's provider is static, so no module instance is
   * stored.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public StartPresenter presenter() {
    return new StartPresenter(getStartUsecase());
  }

  @Override
  public void inject(StartFragment fragment) {
    injectStartFragment(fragment);
  }

  /**
   * Calls presenter(), so each inject gives the fragment a fresh presenter.
   */
  private StartFragment injectStartFragment(StartFragment instance) {
    StartFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public StartComponent build() {
      // A missing AppComponent fails here with an IllegalStateException, not later at the first
      // presenter() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set explicitly.
     */
    @Deprecated
    public Builder startModule(StartModule startModule) {
      // Rejects null and then ignores the module.
      Preconditions.checkNotNull(startModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
