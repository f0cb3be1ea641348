/*
 * Builds the "my dynamic" screen's dependencies on demand from an AppComponent given to the
 * Builder. Retrofit from that component feeds an API proxy, a page repository, a use case and a
 * presenter, in that order. inject() gives the fragment a presenter created by the same path. No
 * objects are cached, so each request starts the chain again.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.MyDynamicFragment;
import com.selmetix.component.trends.v.impl.MyDynamicFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.MyDynamicApiProxy;
import com.selmetix.component.trends.v.impl.api.MyDynamicPageRepository;
import com.selmetix.component.trends.v.impl.api.MyDynamicPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.MyDynamicPresenter;
import com.selmetix.component.trends.v.impl.usecase.MyDynamicUsecase;

import dagger.internal.Preconditions;

public final class DaggerMyDynamicComponent implements MyDynamicComponent {
  /**
   * The component's only field; every proxy is built from its Retrofit.
   */
  private AppComponent appComponent;

  private DaggerMyDynamicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyDynamicApiProxy getMyDynamicApiProxy() {
    // provideRetrofit() must not return null; if it does, this throws NullPointerException with
    // the message shown.
    return MyDynamicModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyDynamicPageRepository getMyDynamicPageRepository() {
    return MyDynamicPageRepository_Factory.newMyDynamicPageRepository(getMyDynamicApiProxy());
  }

  private MyDynamicUsecase getMyDynamicUsecase() {
    // Wraps a repository built for this call only.
    return new MyDynamicUsecase(getMyDynamicPageRepository());
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public MyDynamicPresenter presenter() {
    // Calling this once per screen instance keeps one presenter per screen; calling it again makes
    // another.
    return new MyDynamicPresenter(getMyDynamicUsecase());
  }

  @Override
  public void inject(MyDynamicFragment fragment) {
    injectMyDynamicFragment(fragment);
  }

  private MyDynamicFragment injectMyDynamicFragment(MyDynamicFragment instance) {
    // presenter() is called here, so this fragment's presenter is distinct from any other injected
    // or returned one.
    MyDynamicFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public MyDynamicComponent build() {
      // Throws IllegalStateException naming AppComponent when the required dependency was not
      // supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDynamicComponent(this);
    }

    @Deprecated
    public Builder myDynamicModule(MyDynamicModule myDynamicModule) {
      // Validated for null and then dropped; the proxy provider needs no module instance.
      Preconditions.checkNotNull(myDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
