/*
 * Builds ZhanDuiPresenter instances for ZhanDuiComponent, backed by the Retrofit of a required
 * AppComponent. Use builder(), then appComponent(...), then build(). Every presenter() call makes
 * a fresh ZhanDuiUsecase and ZhanDuiPresenter; nothing is cached between calls.
 */
package com.selmetix.base.di;

import com.selmetix.base.layout.ZhanDuiLayout;
import com.selmetix.base.layout.presenter.ZhanDuiPresenter;
import com.selmetix.base.layout.usecase.ZhanDuiUsecase;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerZhanDuiComponent implements ZhanDuiComponent {
  private AppComponent appComponent;

  private DaggerZhanDuiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ZhanDuiUsecase getZhanDuiUsecase() {
    // Throws NullPointerException with this message if the AppComponent yields a null Retrofit.
    return new ZhanDuiUsecase(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ZhanDuiLayout zhanDuiLayout) {}

  @Override
  public ZhanDuiPresenter presenter() {
    return new ZhanDuiPresenter(getZhanDuiUsecase());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ZhanDuiComponent build() {
      // build refuses to run without an AppComponent, so presenter() can rely on the field being
      // set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZhanDuiComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder zhanDuiModule(ZhanDuiModule zhanDuiModule) {
      Preconditions.checkNotNull(zhanDuiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException, so build's check only catches a
      // builder where this method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
