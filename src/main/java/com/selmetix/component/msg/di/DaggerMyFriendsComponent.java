/*
 * Creates MyFriendsPresenter objects whose dependencies come from an AppComponent's Retrofit.
 * Before calling build(), the Builder needs appComponent(...); without it build() throws
 * IllegalStateException. For each presenter() call the component builds an API proxy from
 * Retrofit, a MyFriendsPageRepository around it, a MyFriendsUsecase around that, and finally the
 * presenter. No step is cached, so each presenter has its own chain.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.MyFriendsFragment;
import com.selmetix.component.msg.v.impl.api.MyFriendsApiProxy;
import com.selmetix.component.msg.v.impl.api.MyFriendsPageRepository;
import com.selmetix.component.msg.v.impl.api.MyFriendsPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsPresenter;
import com.selmetix.component.msg.v.impl.usecase.MyFriendsUsecase;

import dagger.internal.Preconditions;

public final class DaggerMyFriendsComponent implements MyFriendsComponent {
  /**
   * Stored by initialize and never changed afterwards. Every dependency chain starts from its
   * provideRetrofit().
   */
  private AppComponent appComponent;

  private DaggerMyFriendsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private MyFriendsApiProxy getMyFriendsApiProxy() {
    // If provideRetrofit returns null, this throws NullPointerException with the message shown
    // before the module is called.
    return MyFriendsModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MyFriendsPageRepository getMyFriendsPageRepository() {
    // The repository receives a freshly built proxy on each call.
    return MyFriendsPageRepository_Factory.newMyFriendsPageRepository(
        getMyFriendsApiProxy());
  }

  @SuppressWarnings("unchecked")
  private MyFriendsUsecase getMyFriendsUsecase() {
    return new MyFriendsUsecase(getMyFriendsPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public MyFriendsPresenter presenter() {
    return new MyFriendsPresenter(getMyFriendsUsecase());
  }

  @Override
  public void inject(MyFriendsFragment MyFriendsFragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MyFriendsComponent build() {
      // Reached only when appComponent(...) was not called, since that setter rejects null itself.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFriendsComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set. It is being ignored by the generated code.
     */
    @Deprecated
    public Builder myFriendsModule(MyFriendsModule myFriendsModule) {
      // The argument is checked for null and then dropped, because the static provider method
      // needs no module object.
      Preconditions.checkNotNull(myFriendsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here, at configuration time, rather than
      // later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
