/*
 * Builds the prefecture detail presenter from the app component's Retrofit through an api proxy, a
 * page repository and a use case. The order of calls is builder().appComponent(...).build(), then
 * presenter(). Calling build() without an app component throws IllegalStateException. Every
 * presenter() call constructs the whole chain again, so no proxy, repository or use case is shared
 * between presenters. The component keeps nothing but the AppComponent reference.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.home.fragment.PrefectureDetailFragment;
import com.selmetix.component.home.fragment.api.PrefectureDetailApiProxy;
import com.selmetix.component.home.fragment.api.PrefectureDetailPageRepository;
import com.selmetix.component.home.fragment.api.PrefectureDetailPageRepository_Factory;
import com.selmetix.component.home.fragment.presenter.PrefectureDetailPresenter;
import com.selmetix.component.home.fragment.usecase.PrefectureDetailUsecase;

import dagger.internal.Preconditions;

public final class DaggerPrefectureDetailComponent implements PrefectureDetailComponent {
  private AppComponent appComponent;

  private DaggerPrefectureDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrefectureDetailApiProxy getPrefectureDetailApiProxy() {
    // Wrapping provideRetrofit() in checkNotNull turns a null Retrofit into a NullPointerException
    // at this point, instead of a failure inside retrofit.create in the module.
    return PrefectureDetailModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrefectureDetailPageRepository getPrefectureDetailPageRepository() {
    // Passes a new api proxy to the repository factory; the repository gets its own proxy rather
    // than a cached one.
    return PrefectureDetailPageRepository_Factory.newPrefectureDetailPageRepository(getPrefectureDetailApiProxy());
  }

  private PrefectureDetailUsecase getPrefectureDetailUsecase() {
    return new PrefectureDetailUsecase(getPrefectureDetailPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PrefectureDetailFragment f) {
  }

  @Override
  public PrefectureDetailPresenter presenter() {
    // Creates a new presenter with a new use case on every call; callers that want one instance
    // per fragment must keep it.
    return new PrefectureDetailPresenter(getPrefectureDetailUsecase());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public PrefectureDetailComponent build() {
      // Guards the one required dependency: without appComponent(...) the field is null and
      // build() fails right away.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrefectureDetailComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder prefectureDetailModule(PrefectureDetailModule prefectureDetailModule) {
      Preconditions.checkNotNull(prefectureDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so the null check in build() only
      // catches a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
