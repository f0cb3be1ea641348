/*
 * Builds a FanListPresenter chain by hand. presenter() creates a new presenter over a new use
 * case. That use case wraps a new page repository, which in turn wraps an API proxy built from the
 * Retrofit that appComponent provides. Nothing is cached, so every presenter() call rebuilds the
 * chain and asks for Retrofit again. The Builder needs appComponent before build(), and inject
 * does nothing.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.FanListFragment;
import com.selmetix.component.msg.v.impl.api.FanListApiProxy;
import com.selmetix.component.msg.v.impl.api.FanListPageRepository;
import com.selmetix.component.msg.v.impl.api.FanListPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.FanListPresenter;
import com.selmetix.component.msg.v.impl.usecase.FanListUsecase;

import dagger.internal.Preconditions;

public final class DaggerFanListComponent implements FanListComponent {
  private AppComponent appComponent;

  private DaggerFanListComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FanListApiProxy getFanListApiProxy() {
    // If provideRetrofit returns null, checkNotNull throws NullPointerException with this message.
    return FanListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FanListPageRepository getFanListPageRepository() {
    return FanListPageRepository_Factory.newFanListPageRepository(getFanListApiProxy());
  }

  private FanListUsecase getFanListUsecase() {
    return new FanListUsecase(getFanListPageRepository());
  }

  private void initialize(final Builder builder) {
    // The only state copied over. It is non-null because build() checked it.
    this.appComponent = builder.appComponent;

  }

  @Override
  public FanListPresenter presenter() {
    // Each call returns a fresh presenter, so callers that need one instance must keep it
    // themselves.
    return new FanListPresenter(getFanListUsecase());
  }

  @Override
  public void inject(FanListFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FanListComponent build() {
      if (appComponent == null) {
        // This fails fast when appComponent(...) was never called.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFanListComponent(this);
    }

    @Deprecated
    public Builder fanListModule(FanListModule fanListModule) {
      // The module is null-checked and then dropped, because the chain never uses it.
      Preconditions.checkNotNull(fanListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build's check only catches a missing call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
