/*
 * Supplies the presenter for the dynamics screen with a shorter chain than its sibling components:
 * the AppComponent's Retrofit instance goes straight into the use case, which feeds a new
 * presenter. inject() hands a freshly built presenter to the fragment through its MembersInjector.
 * The AppComponent, required by the Builder, is the only state kept.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.DynamicsFragment;
import com.selmetix.component.trends.v.impl.DynamicsFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.presenter.DynamicsPresenter;
import com.selmetix.component.trends.v.impl.usecase.DynamicsUsecase;

import dagger.internal.Preconditions;

public final class DaggerDynamicsComponent implements DynamicsComponent {
  private AppComponent appComponent;

  private DaggerDynamicsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DynamicsUsecase getDynamicsUsecase() {
    // The use case receives Retrofit itself, with no API proxy or repository between them; a null
    // Retrofit throws NullPointerException with this message.
    return new DynamicsUsecase(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public DynamicsPresenter presenter() {
    // A new use case and presenter are made on each call; nothing is cached.
    return new DynamicsPresenter(getDynamicsUsecase());
  }

  @Override
  public void inject(DynamicsFragment fragment) {
    injectDynamicsFragment(fragment);
  }

  private DynamicsFragment injectDynamicsFragment(DynamicsFragment instance) {
    // Each injection builds its own use case and presenter, separate from any presenter() result.
    DynamicsFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public DynamicsComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called on this builder.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicsComponent(this);
    }

    @Deprecated
    public Builder dynamicsModule(DynamicsModule dynamicsModule) {
      // The module is only null-checked; nothing in the chain uses a module instance.
      Preconditions.checkNotNull(dynamicsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
