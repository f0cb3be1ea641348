/*
 * Assembles MyFriendsRequestPresenter objects, taking Retrofit from an AppComponent that the
 * Builder must receive before build(). presenter() builds a new chain on every call: the module
 * factory turns Retrofit into a MyFriendsRequestApiProxy, which feeds a new page repository, then
 * a new usecase, then the presenter. Because no step is memoised, repeated presenter() calls never
 * share a repository or proxy. build() throws IllegalStateException when no AppComponent was set.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.MyFriendsRequestFragment;
import com.selmetix.component.msg.v.impl.api.MyFriendsRequestApiProxy;
import com.selmetix.component.msg.v.impl.api.MyFriendsRequestPageRepository;
import com.selmetix.component.msg.v.impl.api.MyFriendsRequestPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.MyFriendsRequestPresenter;
import com.selmetix.component.msg.v.impl.usecase.MyFriendsRequestUsecase;

import dagger.internal.Preconditions;

public final class DaggerMyFriendsRequestComponent implements MyFriendsRequestComponent {
  /**
   * Holds the AppComponent passed through the Builder. It is assigned only in initialize and read
   * by the proxy getter.
   */
  private AppComponent appComponent;

  private DaggerMyFriendsRequestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private MyFriendsRequestApiProxy getMyFriendsRequestApiProxy() {
    // checkNotNull turns a null Retrofit from the AppComponent into a NullPointerException
    // carrying this message.
    return MyFriendsRequestModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private MyFriendsRequestPageRepository getMyFriendsRequestPageRepository() {
    // The proxy comes from a fresh call, so this repository owns its own proxy instance.
    return MyFriendsRequestPageRepository_Factory.newMyFriendsRequestPageRepository(
        getMyFriendsRequestApiProxy());
  }

  @SuppressWarnings("unchecked")
  private MyFriendsRequestUsecase getMyFriendsRequestUsecase() {
    // The usecase depends only on the repository built just above. That repository, the proxy and
    // the Retrofit lookup are all redone on every call.
    return new MyFriendsRequestUsecase(getMyFriendsRequestPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public MyFriendsRequestPresenter presenter() {
    return new MyFriendsRequestPresenter(getMyFriendsRequestUsecase());
  }

  @Override
  public void inject(MyFriendsRequestFragment myFriendsRequestFragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MyFriendsRequestComponent build() {
      // The appComponent setter already rejects null, so this check only detects a Builder on
      // which appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFriendsRequestComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set. It is being ignored by the generated code.
     */
    @Deprecated
    public Builder myFriendsRequestModule(MyFriendsRequestModule myFriendsRequestModule) {
      // The module is null-checked and ignored, because the proxy comes from a static provider.
      Preconditions.checkNotNull(myFriendsRequestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
