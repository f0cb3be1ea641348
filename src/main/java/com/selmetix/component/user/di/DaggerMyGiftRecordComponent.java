/*
 * Builds the objects behind the gift record screen from a required AppComponent. A presenter()
 * call constructs an API proxy from the AppComponent's Retrofit, then a page repository over it, a
 * use case over that, and finally the presenter. None of these are cached, so every call yields
 * separate objects. inject hands the fragment a presenter built the same way through its presenter
 * member.
 */
package com.selmetix.component.user.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.user.v.impl.MyGiftRecordFragment;
import com.selmetix.component.user.v.impl.api.MyGiftRecordApiProxy;
import com.selmetix.component.user.v.impl.api.MyGiftRecordPageRepository;
import com.selmetix.component.user.v.impl.api.MyGiftRecordPageRepository_Factory;
import com.selmetix.component.user.v.impl.presenter.MyGiftRecordPresenter;
import com.selmetix.component.user.v.impl.usecase.MyGiftRecordUsecase;

import dagger.internal.Preconditions;

public final class DaggerMyGiftRecordComponent implements MyGiftRecordComponent {
  /**
   * This is the sole stored dependency. initialize copies it from the Builder once.
   */
  private AppComponent appComponent;

  private DaggerMyGiftRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyGiftRecordApiProxy getMyGiftRecordApiProxy() {
    // Fails with a NullPointerException and this message when provideRetrofit returns null. The
    // provider method then turns Retrofit into the proxy.
    return MyGiftRecordModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyGiftRecordPageRepository getMyGiftRecordPageRepository() {
    return MyGiftRecordPageRepository_Factory.newMyGiftRecordPageRepository(
        getMyGiftRecordApiProxy());
  }

  private MyGiftRecordUsecase getMyGiftRecordUsecase() {
    return new MyGiftRecordUsecase(getMyGiftRecordPageRepository());
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public MyGiftRecordPresenter presenter() {
    // Unscoped: repeated calls never share a presenter or its proxy.
    return new MyGiftRecordPresenter(getMyGiftRecordUsecase());
  }

  @Override
  public void inject(MyGiftRecordFragment fragment) {
    injectMyGiftRecordFragment(fragment);
  }

  private MyGiftRecordFragment injectMyGiftRecordFragment(MyGiftRecordFragment instance) {
    // The presenter is built through presenter(), so injecting twice gives the fragment two
    // different chains.
    com.selmetix.component.user.v.impl.MyGiftRecordFragment_MembersInjector.injectPresenter(
        instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public MyGiftRecordComponent build() {
      // Guards the one required dependency. The module setter below is not required.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyGiftRecordComponent(this);
    }

    // The module instance is only checked for null, never kept.
    @Deprecated
    public Builder myGiftRecordModule(MyGiftRecordModule myGiftRecordModule) {
      Preconditions.checkNotNull(myGiftRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
