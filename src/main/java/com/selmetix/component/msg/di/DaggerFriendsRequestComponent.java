/*
 * Supplies a FriendsRequestPresenter by building, on every presenter() call, a new chain. That
 * chain is an API proxy from appComponent's Retrofit, a page repository over the proxy, a use case
 * over the repository, and finally the presenter. Only appComponent is held, copied from the
 * Builder in the constructor. The Builder refuses to build without it. The module setter checks
 * for null and keeps nothing, and inject has no effect on the fragment.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.FriendsRequestFragment;
import com.selmetix.component.msg.v.impl.api.FriendsRequestApiProxy;
import com.selmetix.component.msg.v.impl.api.FriendsRequestPageRepository;
import com.selmetix.component.msg.v.impl.api.FriendsRequestPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.FriendsRequestPresenter;
import com.selmetix.component.msg.v.impl.usecase.FriendsRequestUsecase;

import dagger.internal.Preconditions;

public final class DaggerFriendsRequestComponent implements FriendsRequestComponent {
  private AppComponent appComponent;

  private DaggerFriendsRequestComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private FriendsRequestApiProxy getFriendsRequestApiProxy() {
    // checkNotNull raises NullPointerException with this message if provideRetrofit returns null.
    return FriendsRequestModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FriendsRequestPageRepository getFriendsRequestPageRepository() {
    // The proxy from the method above is the repository's only dependency.
    return FriendsRequestPageRepository_Factory.newFriendsRequestPageRepository(getFriendsRequestApiProxy());
  }

  private FriendsRequestUsecase getFriendsRequestUsecase() {
    // A new use case is made per call, with nothing reused between presenters.
    return new FriendsRequestUsecase(getFriendsRequestPageRepository());
  }

  private void initialize(final Builder builder) {
    // The component's only field. build() has already proved it non-null.
    this.appComponent = builder.appComponent;

  }

  @Override
  public FriendsRequestPresenter presenter() {
    // Callers wanting a single presenter must hold on to the result, because repeat calls build
    // new ones.
    return new FriendsRequestPresenter(getFriendsRequestUsecase());
  }

  @Override
  public void inject(FriendsRequestFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public FriendsRequestComponent build() {
      if (appComponent == null) {
        // A missing appComponent(...) call ends here with IllegalStateException.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendsRequestComponent(this);
    }

    @Deprecated
    public Builder friendsRequestModule(FriendsRequestModule friendsRequestModule) {
      // Null is rejected. Otherwise the argument is ignored, because the chain does not draw on
      // it.
      Preconditions.checkNotNull(friendsRequestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The argument is checked for null here, before it is stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
