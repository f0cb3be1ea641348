/*
 * Supplies a RequsetTopCountPresenter whose RequsetTopCountUsecase takes Retrofit straight from
 * the AppComponent, with no proxy or repository in between. The Builder needs an AppComponent
 * before build(). Each presenter() call creates a new use case and presenter.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.layout.presenter.RequsetTopCountPresenter;
import com.selmetix.component.trends.layout.usecase.RequsetTopCountUsecase;

import dagger.internal.Preconditions;

public final class DaggerRequestTopCountComponent implements RequestTopCountComponent {
  private AppComponent appComponent;

  private DaggerRequestTopCountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private RequsetTopCountUsecase getRequsetTopCountUsecase() {
    // A null Retrofit from the AppComponent throws a NullPointerException with this message
    // instead of reaching the use case.
    return new RequsetTopCountUsecase(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public RequsetTopCountPresenter presenter() {
    return new RequsetTopCountPresenter(getRequsetTopCountUsecase());
  }

  @Override
  public void inject(RequsetTopCountLayout requsetTopCountLayout) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public RequestTopCountComponent build() {
      // appComponent is the one required input, and a missing one is reported as an
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestTopCountComponent(this);
    }

    @Deprecated
    public Builder requestTopCountModule(RequestTopCountModule requestTopCountModule) {
      // Only null-checked, never stored.
      Preconditions.checkNotNull(requestTopCountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
