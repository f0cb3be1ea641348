/*
 * Assembles the graph for TaDynamicFragment: Retrofit from the AppComponent becomes a
 * TaDynamicApiProxy, then a TaDynamicPageRepository, a TaDynamicUsecase and a TaDynamicPresenter.
 * The AppComponent must be set on the Builder before build(). No object is cached, so each
 * presenter() or inject() call builds a full new chain.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.TaDynamicFragment;
import com.selmetix.component.trends.v.impl.TaDynamicFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.TaDynamicApiProxy;
import com.selmetix.component.trends.v.impl.api.TaDynamicPageRepository;
import com.selmetix.component.trends.v.impl.api.TaDynamicPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.TaDynamicPresenter;
import com.selmetix.component.trends.v.impl.usecase.TaDynamicUsecase;

import dagger.internal.Preconditions;

public final class DaggerTaDynamicComponent implements TaDynamicComponent {
  private AppComponent appComponent;

  private DaggerTaDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TaDynamicApiProxy getTaDynamicApiProxy() {
    // Re-reads Retrofit on each call. A null result throws a NullPointerException carrying this
    // message.
    return TaDynamicModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TaDynamicPageRepository getTaDynamicPageRepository() {
    return TaDynamicPageRepository_Factory.newTaDynamicPageRepository(getTaDynamicApiProxy());
  }

  private TaDynamicUsecase getTaDynamicUsecase() {
    return new TaDynamicUsecase(getTaDynamicPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public TaDynamicPresenter presenter() {
    // Two calls produce two independent presenters, each with its own use case and repository.
    return new TaDynamicPresenter(getTaDynamicUsecase());
  }

  @Override
  public void inject(TaDynamicFragment taDynamicFragment) {
    injectTaDynamicFragment(taDynamicFragment);
  }

  private TaDynamicFragment injectTaDynamicFragment(TaDynamicFragment instance) {
    // The presenter put into the fragment comes from a fresh presenter() call.
    TaDynamicFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TaDynamicComponent build() {
      // Fails fast with an IllegalStateException when appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaDynamicComponent(this);
    }

    @Deprecated
    public Builder taDynamicModule(TaDynamicModule taDynamicModule) {
      // The module is not stored, so passing it changes nothing in the graph.
      Preconditions.checkNotNull(taDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately, so build() only checks whether the setter was called at all.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
