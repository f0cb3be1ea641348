/*
 * Wires QgktFragment to a QgktPresenter by chaining Retrofit from the AppComponent into a
 * QgktApiProxy, a QgktPageRepository and a QgktUsecase. The Builder requires an AppComponent.
 * Every presenter() or inject() call then builds the chain from scratch, with no instance reused
 * between calls.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.QgktFragment;
import com.selmetix.component.trends.v.impl.QgktFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.QgktApiProxy;
import com.selmetix.component.trends.v.impl.api.QgktPageRepository;
import com.selmetix.component.trends.v.impl.api.QgktPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.QgktPresenter;
import com.selmetix.component.trends.v.impl.usecase.QgktUsecase;

import dagger.internal.Preconditions;

public final class DaggerQgktComponent implements QgktComponent {
  private AppComponent appComponent;

  private DaggerQgktComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private QgktApiProxy getQgktApiProxy() {
    // Calls provideRetrofit() on each chain build. A null return throws a NullPointerException
    // with the quoted message.
    return QgktModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private QgktPageRepository getQgktPageRepository() {
    return QgktPageRepository_Factory.newQgktPageRepository(getQgktApiProxy());
  }

  private QgktUsecase getQgktUsecase() {
    return new QgktUsecase(getQgktPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public QgktPresenter presenter() {
    // Not cached: for example, inject() followed by presenter() creates two presenters over two
    // separate repositories.
    return new QgktPresenter(getQgktUsecase());
  }

  @Override
  public void inject(QgktFragment qgktFragment) {
    injectQgktFragment(qgktFragment);
  }

  private QgktFragment injectQgktFragment(QgktFragment instance) {
    QgktFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public QgktComponent build() {
      // Without an appComponent(...) call the component could not reach Retrofit, so build()
      // refuses with an IllegalStateException here.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQgktComponent(this);
    }

    @Deprecated
    public Builder qgktModule(QgktModule qgktModule) {
      // The argument is only checked for null and then dropped.
      Preconditions.checkNotNull(qgktModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here at once, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
