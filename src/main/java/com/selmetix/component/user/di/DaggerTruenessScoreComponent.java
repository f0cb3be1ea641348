/*
 * Builds the presenter chain for the trueness-score screen from a required AppComponent. Each
 * presenter() call creates an API proxy from the AppComponent's Retrofit, a page repository over
 * it, a use case over that, and the presenter, with nothing cached between calls. inject leaves
 * the fragment untouched, so presenter() is the only way to obtain a presenter here.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.fragment.TruenessScoreFragment;
import com.selmetix.component.user.fragment.api.TruenessScoreApiProxy;
import com.selmetix.component.user.fragment.api.TruenessScorePageRepository;
import com.selmetix.component.user.fragment.api.TruenessScorePageRepository_Factory;
import com.selmetix.component.user.fragment.presenter.TruenessScorePresenter;
import com.selmetix.component.user.fragment.usecase.TruenessScoreUsecase;

import dagger.internal.Preconditions;

public final class DaggerTruenessScoreComponent implements TruenessScoreComponent {
  /**
   * The one stored dependency, set by initialize from the Builder.
   */
  private AppComponent appComponent;

  private DaggerTruenessScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TruenessScoreApiProxy getTruenessScoreApiProxy() {
    // A null Retrofit from the AppComponent ends in a NullPointerException with this message.
    return TruenessScoreModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TruenessScorePageRepository getTruenessScorePageRepository() {
    return TruenessScorePageRepository_Factory.newTruenessScorePageRepository(
        getTruenessScoreApiProxy());
  }

  private TruenessScoreUsecase getTruenessScoreUsecase() {
    return new TruenessScoreUsecase(getTruenessScorePageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public TruenessScorePresenter presenter() {
    // Unscoped: every call builds a separate chain.
    return new TruenessScorePresenter(getTruenessScoreUsecase());
  }

  @Override
  public void inject(TruenessScoreFragment fragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public TruenessScoreComponent build() {
      // Requires appComponent(...) to have been called first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTruenessScoreComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder truenessScoreModule(TruenessScoreModule truenessScoreModule) {
      Preconditions.checkNotNull(truenessScoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here with a NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
