/*
 * Builds the presenter chain for the trueness-illegal screen from a required AppComponent.
 * presenter() makes an API proxy from the AppComponent's Retrofit, then a page repository, a use
 * case and a presenter, all new on each call. inject does nothing to the fragment, so the fragment
 * only gets a presenter by calling presenter() itself.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.fragment.TruenessIllegalFragment;
import com.selmetix.component.user.fragment.api.TruenessIllegalApiProxy;
import com.selmetix.component.user.fragment.api.TruenessIllegalPageRepository;
import com.selmetix.component.user.fragment.api.TruenessIllegalPageRepository_Factory;
import com.selmetix.component.user.fragment.presenter.TruenessIllegalPresenter;
import com.selmetix.component.user.fragment.usecase.TruenessIllegalUsecase;

import dagger.internal.Preconditions;

public final class DaggerTruenessIllegalComponent implements TruenessIllegalComponent {
  /**
   * Copied from the Builder in initialize. All other objects are derived from it per call.
   */
  private AppComponent appComponent;

  private DaggerTruenessIllegalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TruenessIllegalApiProxy getTruenessIllegalApiProxy() {
    // Throws a NullPointerException with this message if provideRetrofit returns null.
    return TruenessIllegalModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TruenessIllegalPageRepository getTruenessIllegalPageRepository() {
    return TruenessIllegalPageRepository_Factory.newTruenessIllegalPageRepository(
        getTruenessIllegalApiProxy());
  }

  private TruenessIllegalUsecase getTruenessIllegalUsecase() {
    return new TruenessIllegalUsecase(getTruenessIllegalPageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public TruenessIllegalPresenter presenter() {
    // Each call returns a presenter with its own use case, repository and proxy.
    return new TruenessIllegalPresenter(getTruenessIllegalUsecase());
  }

  @Override
  public void inject(TruenessIllegalFragment fragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public TruenessIllegalComponent build() {
      // Fails at build time when appComponent(...) was never given.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTruenessIllegalComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder truenessIllegalModule(TruenessIllegalModule truenessIllegalModule) {
      Preconditions.checkNotNull(truenessIllegalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
