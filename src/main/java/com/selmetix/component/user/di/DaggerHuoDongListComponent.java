/*
 * Builds the objects behind the HuoDong list screen from a required AppComponent. Each presenter()
 * call builds a new chain: an API proxy made from the AppComponent's Retrofit, then the page
 * repository, then the use case, then the presenter. Nothing is cached, so every call and every
 * inject gets separate instances. inject stores a presenter into the fragment's presenter member.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.v.impl.HuoDongListFragment;
import com.selmetix.component.user.v.impl.api.HuoDongListApiProxy;
import com.selmetix.component.user.v.impl.api.HuoDongListPageRepository;
import com.selmetix.component.user.v.impl.api.HuoDongListPageRepository_Factory;
import com.selmetix.component.user.v.impl.presenter.HuoDongListPresenter;
import com.selmetix.component.user.v.impl.usecase.HuoDongListUsecase;

import dagger.internal.Preconditions;

public final class DaggerHuoDongListComponent implements HuoDongListComponent {
  /**
   * This is the only kept dependency. It is copied from the Builder once, in initialize.
   */
  private AppComponent appComponent;

  private DaggerHuoDongListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HuoDongListApiProxy getHuoDongListApiProxy() {
    // Fails with a NullPointerException carrying this message if provideRetrofit returns null.
    // Otherwise the proxy comes from the module's provider method.
    return HuoDongListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private HuoDongListPageRepository getHuoDongListPageRepository() {
    return HuoDongListPageRepository_Factory.newHuoDongListPageRepository(getHuoDongListApiProxy());
  }

  private HuoDongListUsecase getHuoDongListUsecase() {
    return new HuoDongListUsecase(getHuoDongListPageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public HuoDongListPresenter presenter() {
    // Unscoped: a second call returns a different presenter over a different proxy.
    return new HuoDongListPresenter(getHuoDongListUsecase());
  }

  @Override
  public void inject(HuoDongListFragment fragment) {
    injectHuoDongListFragment(fragment);
  }

  private HuoDongListFragment injectHuoDongListFragment(HuoDongListFragment instance) {
    // Calls presenter(), so each injection builds a whole new chain for the fragment.
    com.selmetix.component.user.v.impl.HuoDongListFragment_MembersInjector.injectPresenter(
        instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public HuoDongListComponent build() {
      // Fails at build time if appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHuoDongListComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder huoDongListModule(HuoDongListModule huoDongListModule) {
      Preconditions.checkNotNull(huoDongListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with a NullPointerException instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
